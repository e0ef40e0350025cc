/*
 * Static helpers that each wrap a single platform call, for building paths, creating a file system
 * error, entering picture-in-picture and walking a file tree one level deep.
 */
package app.listeners;

import android.app.PictureInPictureParams;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public abstract class SystemApiUtils {
  public static Path parentRelativePath(String[] parts) {
    // Example: parts {"a", "b"} give the path ../a/b.
    return Paths.get("..", parts);
  }
  public static FileSystemException createFileSystemException(String message) {
    return new FileSystemException(message);
  }
  public static Path relativePath(String[] parts) {
    // The empty first element adds nothing, so {"a", "b"} gives a/b.
    return Paths.get("", parts);
  }
  public static void doNothing() { }
  public static void enterPictureInPicture(AppCompatActivity activity, PictureInPictureParams params) {
    activity.enterPictureInPictureMode(params);
  }
  // Visits only the given path and its direct children
  public static void walkFileTreeShallow(Path path, Set<FileVisitOption> options,
      FileVisitor<? super Path> visitor) throws IOException {
    // A max depth of 1 visits the entries directly inside path as files without descending into
    // subdirectories.
    Files.walkFileTree(path, options, 1, visitor);
  }
}
