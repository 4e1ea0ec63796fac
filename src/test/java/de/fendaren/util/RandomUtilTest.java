/*
 * Checks that getRandomToken returns only digits and letters a to v, and that two calls differ.
 */
package de.fendaren.util;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomUtilTest {

	@Test
	public void randomTokenIsBase32AndChanges() {
		String token = RandomUtil.getRandomToken();
		assertTrue(token, token.matches("[0-9a-v]+"));
		assertNotEquals(token, RandomUtil.getRandomToken());
	}
}
