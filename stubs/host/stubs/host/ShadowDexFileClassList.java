/* Host side (Robolectric shadow of dalvik.system.DexFile): lists the class path in place of an APK's dex. */
package stubs.host;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * Host side (Robolectric), not product code. On a device, dalvik.system.DexFile lists the classes
 * of the installed APK, and the app's ProtoUtil.init / ProtoConvertor.init use that list to map
 * message names to classes. Robolectric runs from the JVM class path and has no APK or dex, so
 * this shadow opens nothing and lists the classes of the class path instead (directories and jars,
 * following the Class-Path of a manifest-only jar such as Surefire's).
 */
@Implements(DexFile.class)
public class ShadowDexFileClassList extends ShadowDexFile {
	private static String[] sClassNames;

	/** DexFile(String) and DexFile(File) delegate here; there is no dex file to open. */
	@Implementation
	protected void __constructor__(String fileName, ClassLoader loader,
			@org.robolectric.annotation.ClassName("[Ldalvik.system.DexPathList$Element;") Object elements) {
	}

	@Implementation
	protected static String[] getClassNameList(Object cookie) {
		return classNames();
	}

	@Implementation
	protected static boolean closeDexFile(Object cookie) {
		return true;
	}

	static synchronized String[] classNames() {
		if (sClassNames == null) {
			Set<String> names = new LinkedHashSet<String>();
			Set<String> seen = new LinkedHashSet<String>();
			for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
				if (!entry.isEmpty()) {
					scan(new File(entry), names, seen);
				}
			}
			sClassNames = names.toArray(new String[0]);
		}
		return sClassNames;
	}

	private static void scan(File file, Set<String> names, Set<String> seen) {
		if (!seen.add(file.getAbsolutePath())) {
			return;
		}
		if (file.isDirectory()) {
			Path root = file.toPath();
			try (Stream<Path> walk = Files.walk(root)) {
				walk.filter(p -> p.toString().endsWith(".class"))
						.forEach(p -> add(root.relativize(p).toString().replace(File.separatorChar, '/'), names));
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (file.isFile()) {
			List<File> manifestPath = new ArrayList<File>();
			try (JarFile jar = new JarFile(file)) {
				Enumeration<JarEntry> entries = jar.entries();
				while (entries.hasMoreElements()) {
					add(entries.nextElement().getName(), names);
				}
				Manifest manifest = jar.getManifest();
				String classPath = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
				if (classPath != null) {
					for (String ref : classPath.trim().split("\\s+")) {
						if (!ref.isEmpty()) {
							manifestPath.add(new File(file.toURI().resolve(URI.create(ref))));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			for (File ref : manifestPath) {
				scan(ref, names, seen);
			}
		}
	}

	private static void add(String path, Set<String> names) {
		if (path.endsWith(".class") && !path.startsWith("META-INF/") && !path.endsWith("module-info.class")) {
			names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
		}
	}
}
