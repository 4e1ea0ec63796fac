package de.fendaren.util;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Creates random values.
 *
 */
public class RandomUtil {
	
	private static final SecureRandom RANDOM = new SecureRandom();
	
	private static final int RANDOM_INTEGER = 130;
	private static final int RANDOM_TO_STRING = 32; 

	/**
	 * Generates a random token from 130 random bits in base 32.
	 * @return
	 */
	public static String getRandomToken(){
		return new BigInteger(RANDOM_INTEGER, RANDOM).toString(RANDOM_TO_STRING);
	}
	
}
