/*
 * Checks that loadClassFile builds an object of the named class and wraps each failure in
 * ErrorMessageException.
 */
package com.melbeto.dataflowlib;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melbeto.common.exception.ErrorMessageException;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class LoadJavaClassFileTest {

	private final LoadJavaClassFile loadJavaClassFile = new LoadJavaClassFile();

	@Test
	void createsAnInstanceOfTheNamedClass() {
		// ArrayList has a public no-argument constructor and is found without any jar.
		assertInstanceOf(ArrayList.class, loadJavaClassFile.loadClassFile("any.jar", "java.util.ArrayList"));
	}

	@Test
	void rejectsBlankUnknownAndUninstantiableClasses() {
		assertThrows(ErrorMessageException.class, () -> loadJavaClassFile.loadClassFile("any.jar", " "));
		// An unknown class gives an exception with no cause.
		assertNull(assertThrows(ErrorMessageException.class, () -> loadJavaClassFile.loadClassFile("any.jar", "no.such.Type")).getCause());
		// An interface has no constructor, so building one fails with the reflective error kept as
		// the cause.
		assertNotNull(assertThrows(ErrorMessageException.class, () -> loadJavaClassFile.loadClassFile("any.jar", "java.lang.Runnable")).getCause());
	}
}
