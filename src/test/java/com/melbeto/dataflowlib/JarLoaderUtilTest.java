/*
 * Compiles three plug-in classes at run time, packs them into plugins.jar in a temporary work
 * folder and sets amper.dataflowengine.work to it, so JarLoaderUtil finds the jar by the path
 * given to _init_. The jar is built once and shared. Each test makes its own loader: one builds
 * every plug-in kind from the jar, one checks the errors for a wrong kind, a blank or null name
 * and an absent jar, and one checks that nothing is built after _destroy_.
 */
package com.melbeto.dataflowlib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbeto.common.exception.ErrorMessageException;
import com.melbeto.dataflowlib.api.CustomReaderHandler;
import com.melbeto.dataflowlib.api.HttpDatamodelInterceptor;
import com.melbeto.dataflowlib.api.WebServiceInterceptor;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in classes are compiled into a jar of the test's own, so that they are not on the test
 * class path and can come only from that jar.
 */
class JarLoaderUtilTest {

	/**
	 * Prefix of every generated source: package plug plus imports for the plug-in interfaces and
	 * the types their methods take.
	 */
	private static final String IMPORTS = "package plug; import com.melbeto.dataflowlib.api.*; "
			+ "import com.melbeto.common.dataflow.vo.NodeVo; import com.melbeto.common.dataflow.mapping.*; ";

	@TempDir
	static Path work;

	@BeforeAll
	static void buildPluginJar() throws Exception {
		Path src = Files.createDirectories(work.resolve("src/plug"));
		Path classes = Files.createDirectories(work.resolve("classes"));
		// Each plug-in returns a fixed word, which the tests compare to prove the jar's code ran.
		Files.writeString(src.resolve("Web.java"), IMPORTS + "public class Web implements WebServiceInterceptor { "
				+ "public void beforeRequest(RuntimeContext c, NodeVo n, WebServiceMapping m) {} "
				+ "public String afterResponse(RuntimeContext c, WebServiceResponse r) { return \"web\"; } }");
		Files.writeString(src.resolve("Http.java"), IMPORTS + "public class Http implements HttpDatamodelInterceptor { "
				+ "public void beforeRequest(RuntimeContext c, NodeVo n, ReaderMapping m) {} "
				+ "public String afterResponse(RuntimeContext c, HttpDatamodelResponse r) { return \"http\"; } }");
		Files.writeString(src.resolve("Reader.java"), IMPORTS + "public class Reader implements CustomReaderHandler { "
				+ "public String execute(RuntimeContext c, NodeVo n, ReaderMapping m) { return \"read\"; } }");
		// The folder or jar the plug-in API was loaded from, passed as the compile class path so
		// the sources resolve the interfaces.
		String libraryClasses = new File(WebServiceInterceptor.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		// Null streams send compiler messages to the console; a runtime without a compiler gives
		// null here and fails with NullPointerException.
		int result = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", libraryClasses, "-d", classes.toString(),
				src.resolve("Web.java").toString(), src.resolve("Http.java").toString(), src.resolve("Reader.java").toString());
		// A nonzero result means a source did not compile, which fails every test of the class.
		assertEquals(0, result);
		try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(work.resolve("plugins.jar")))) {
			for (String name : new String[] { "Web", "Http", "Reader" }) {
				// Entry names follow the package folders, so plug/Web.class is found as plug.Web.
				jar.putNextEntry(new JarEntry("plug/" + name + ".class"));
				jar.write(Files.readAllBytes(classes.resolve("plug/" + name + ".class")));
				jar.closeEntry();
			}
		}
		// Set only once the jar exists.
		System.setProperty("amper.dataflowengine.work", work.toString());
	}

	private static boolean fromPluginJar(Object object) {
		// True only when the class came from a code source ending in /plugins.jar, not from the
		// test class path.
		return object.getClass().getProtectionDomain().getCodeSource().getLocation().getPath().endsWith("/plugins.jar");
	}

	@Test
	void buildsEachPluginTypeFromTheJar() {
		JarLoaderUtil loader = new JarLoaderUtil();
		loader._init_("/plugins.jar");
		WebServiceInterceptor web = loader.newWebServiceInterceptor("plug.Web");
		assertTrue(fromPluginJar(web));
		// Null arguments are enough because the plug-ins ignore them.
		assertEquals("web", web.afterResponse(null, null));
		HttpDatamodelInterceptor http = loader.newHttpDatamodelInterceptor("plug.Http");
		assertTrue(fromPluginJar(http));
		assertEquals("http", http.afterResponse(null, null));
		CustomReaderHandler reader = loader.newCustomReaderHandler("plug.Reader");
		assertTrue(fromPluginJar(reader));
		assertEquals("read", reader.execute(null, null, null));
		loader._destroy_();
	}

	@Test
	void rejectsWrongTypeBlankPathAndMissingJar() {
		JarLoaderUtil loader = new JarLoaderUtil();
		loader._init_("/plugins.jar");
		// plug.Web exists but is not a CustomReaderHandler, so the error is about its type, not a
		// missing class.
		ErrorMessageException wrongType = assertThrows(ErrorMessageException.class, () -> loader.newCustomReaderHandler("plug.Web"));
		assertTrue(wrongType.getMessage().contains("is-not-of-type"));
		assertThrows(ErrorMessageException.class, () -> loader.newWebServiceInterceptor(" "));
		assertThrows(ErrorMessageException.class, () -> loader.newHttpDatamodelInterceptor(null));
		// An absent jar fails already in _init_, before any class is asked for.
		assertThrows(ErrorMessageException.class, () -> new JarLoaderUtil()._init_("/missing.jar"));
		loader._destroy_();
	}

	@Test
	void destroyUnloadsTheJar() {
		JarLoaderUtil loader = new JarLoaderUtil();
		loader._init_("/plugins.jar");
		loader._destroy_();
		// Even a class that built before gives ErrorMessageException once the jar is unloaded.
		assertThrows(ErrorMessageException.class, () -> loader.newHttpDatamodelInterceptor("plug.Http"));
	}
}
