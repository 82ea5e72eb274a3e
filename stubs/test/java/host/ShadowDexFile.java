// Stands in for the device's dex files under Robolectric: ARouter scans dalvik.system.DexFile for its route tables.
package host;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A dex file whose entries are the class names found in the class-path directories.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * The file name is ignored and nothing is opened, unlike DexFile, which throws IOException
     * when it cannot load the dex.
     */
    @Implementation
    protected void __constructor__(String fileName) throws IOException {
    }

    /**
     * Lists classes from the class-path directories, not from the named file.
     */
    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources("");
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                collect(new File(root.toURI()), "", names);
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static void collect(File dir, String prefix, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, prefix + file.getName() + ".", names);
            } else if (file.getName().endsWith(".class")) {
                names.add(prefix + file.getName().substring(0, file.getName().length() - 6));
            }
        }
    }
}
