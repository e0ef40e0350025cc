/*
 * Loads a reduced copy of the submitted image off the main thread and shows it on
 * UserContentSubmissionActivity. onPreExecute takes the content resolver, doInBackground decodes
 * the image in two passes through loadThumbnail, and onPostExecute clears the loading flag and, if
 * the activity is still alive, shows the bitmap or an error toast.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.awn.wx.R;
import com.bradanor.mobilemet.activities.UserContentSubmissionActivity;

import java.io.IOException;

public final class ThumbnailLoadTask extends AsyncTask<Uri, Void, Bitmap> {
  /**
   * Set in onPreExecute before the background work runs, so loadThumbnail may only be called after
   * that.
   */
  public ContentResolver resolver;

  public ThumbnailLoadTask(UserContentSubmissionActivity activity) {
    super();
    this.activity = activity;
  }

  public Bitmap loadThumbnail(Uri uri) throws IOException {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;

    // First pass only reads the image dimensions
    AssetFileDescriptor assetFileDescriptor =
        this.resolver.openAssetFileDescriptor(uri, "r");
    try {
      BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null,
          options);
    } finally {
      assetFileDescriptor.close();
    }

    int thumbnailHeight = activity.getResources()
        .getDimensionPixelSize(R.dimen.ugc_thumbnail_height);

    // Integer division floors; an image shorter than the thumbnail height gives 0, which the next
    // line raises to 1.
    int scale = options.outHeight / thumbnailHeight;

    // The reused bitmap needs only the sampled size: the power of two the decoder samples by,
    // rounded up.
    int sample = Math.max(1, Integer.highestOneBit(scale));
    // Example: a 1500 by 1000 image with a 120 pixel thumbnail height gives scale 8, sample 8 and
    // a 188 by 125 bitmap, since each side is divided rounding up.
    Bitmap inBitmap = Bitmap.createBitmap((options.outWidth + sample - 1) / sample,
        (options.outHeight + sample - 1) / sample, Bitmap.Config.ARGB_8888);

    options.inJustDecodeBounds = false;
    // The unrounded scale goes to the decoder, which samples by a power of two.
    options.inSampleSize = scale;
    options.inBitmap = inBitmap;

    AssetFileDescriptor thumbnailDescriptor = this.resolver.openAssetFileDescriptor(uri, "r");
    try {
      return BitmapFactory.decodeFileDescriptor(thumbnailDescriptor.getFileDescriptor(),
          null, options);
    } finally {
      thumbnailDescriptor.close();
    }
  }

  public final UserContentSubmissionActivity activity;

  @Override
  public Bitmap doInBackground(Uri... srcUri) {

    Bitmap bmp = null;

    try {
      // Only the first URI is used. An IOException, or a file that is not an image (no bounds to
      // size the bitmap), returns null, which shows the error toast.
      bmp = loadThumbnail(srcUri[0]);
    } catch (IOException | IllegalArgumentException ignored) {
    }

    return bmp;
  }

  @Override
  public void onPostExecute(Bitmap result) {
    super.onPostExecute(result);

    // Cleared even when the activity has been destroyed, before the destroyed check.
    activity.loadingThumbnail = false;

    if (!this.activity.destroyed) {
      if (null == result) {
        Toast.makeText(activity, "Could not load thumbnail", Toast.LENGTH_LONG).show();
      } else {
        activity.thumbnailView.setImageBitmap(result);
        activity.thumbnailContainer.setVisibility(View.VISIBLE);
      }

      // Hides the indeterminate progress spinner after both success and failure.
      activity.setProgressBarIndeterminateVisibility(false);
    }
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();

    resolver = activity.getContentResolver();
  }
}
