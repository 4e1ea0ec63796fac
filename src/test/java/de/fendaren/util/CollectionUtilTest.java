/*
 * Checks CollectionUtil's helpers: join with a separator and optional prefix and suffix, map and
 * omap built from alternating key-value arguments, set from varargs, and filterStartWith selecting
 * strings by prefix.
 */
package de.fendaren.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class CollectionUtilTest {

	@Test
	public void join() {
		assertEquals("a, b", CollectionUtil.join(Arrays.asList("a", "b"), ", "));
		assertEquals("a-1", CollectionUtil.join(new Object[] { "a", 1 }, "-"));
		assertEquals("<a>,<b>", CollectionUtil.join(new String[] { "a", "b" },
				",", "<", ">"));
		// An empty array joins to an empty string.
		assertEquals("", CollectionUtil.join(new Object[0], ","));
	}

	@Test
	public void mapsAndSets() {
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("a", "1");
		expected.put("b", "2");
		assertEquals(expected, CollectionUtil.map("a", "1", "b", "2"));

		Map<Object, Object> objects = CollectionUtil.omap(1, "one", "two", 2);
		assertEquals("one", objects.get(1));
		assertEquals(2, objects.get("two"));

		// The duplicate 1 collapses, leaving a two-element set.
		assertEquals(new HashSet<Object>(Arrays.asList(1, "a")),
				CollectionUtil.set(1, "a", 1));
	}

	@Test
	public void filterStartWith() {
		// The result is compared to a Set, so the order of matches is not checked.
		assertEquals(new HashSet<String>(Arrays.asList("db.url", "db.user")),
				CollectionUtil.filterStartWith(
						Arrays.asList("db.url", "app.name", "db.user"), "db."));
	}
}
