/*
 * A single-method interface, so a lambda can read an orientation from whichever ImageHeaderParser
 * it is handed, with IOException passed through.
 */
package orientation;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Asks one image header parser for an orientation (MultiRoleCallback holds the buffer and the array pool).
 */
public interface OrientationReader {
    int getOrientation(ImageHeaderParser parser) throws IOException;
}
