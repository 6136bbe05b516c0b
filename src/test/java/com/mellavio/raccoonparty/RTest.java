/*
 * Checks that each constant in every nested class of R has a matching entry in the aapt resource
 * dump of target/app.ap_.
 */
package com.mellavio.raccoonparty;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void eachIdNamesItsResourceInThePackage() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").redirectErrorStream(true).start();
		// Error output is merged into this stream, so any aapt failure text appears in the
		// assertion message.
		String dump = new String(aapt.getInputStream().readAllBytes());
		aapt.waitFor();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// getInt(null) reads the static id, and %08x zero-pads it to aapt's form: for
				// example, 2130837504 becomes 0x7f020000.
				String line = String.format("resource 0x%08x %s:%s/%s:", field.getInt(null), R.class.getPackageName(), type.getSimpleName(), field.getName());
				assertTrue(line + " not in:\n" + dump, dump.contains(line));
			}
		}
	}
}
