package de.fendaren.util;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Creates random values.
 *
 */
public class RandomUtil {
	
	private static final SecureRandom RANDOM = new SecureRandom();
	
	private static final int TOKEN_BITS = 130;
	private static final int TOKEN_RADIX = 32;

	/**
	 * Generates a random token from 130 random bits in base 32.
	 * @return
	 */
	public static String getRandomToken(){
		// 130 bits at 5 bits per base-32 digit give at most 26 characters. Leading zeros are
		// dropped, so tokens can be shorter.
		return new BigInteger(TOKEN_BITS, RANDOM).toString(TOKEN_RADIX);
	}
	
}
