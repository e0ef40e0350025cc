/*
 * Checks SystemApiUtils' path builders, its exception factory and a one-level file walk, using a
 * JUnit temporary folder as the tree.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemApiUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pathHelpers() {
        // parentRelativePath puts ".." before the joined segments; relativePath joins them alone.
        assertEquals(Paths.get("../a/b"), SystemApiUtils.parentRelativePath(new String[]{"a", "b"}));
        assertEquals(Paths.get("a/b"), SystemApiUtils.relativePath(new String[]{"a", "b"}));
        // The message given becomes the exception's file.
        assertEquals("locked", SystemApiUtils.createFileSystemException("locked").getFile());
    }

    @Test
    public void shallowWalkVisitsOnlyDirectChildren() throws IOException {
        File dir = folder.newFolder("sub");
        new File(dir, "deep.txt").createNewFile();
        folder.newFile("top.txt");
        List<String> visited = new ArrayList<>();
        // With sub holding deep.txt and top.txt at the root, the walk must report sub as a file
        // and never descend into it. The empty option set means symbolic links are not followed.
        SystemApiUtils.walkFileTreeShallow(folder.getRoot().toPath(), Collections.emptySet(), new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                visited.add(file.getFileName().toString());
                return FileVisitResult.CONTINUE;
            }
        });
        // Sorting removes any dependence on the order in which the directory is listed.
        Collections.sort(visited);
        assertEquals(List.of("sub", "top.txt"), visited);
    }
}
