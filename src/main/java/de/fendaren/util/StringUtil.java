package de.fendaren.util;

/**
 * The templates' string helper, given to them as $stringUtil.
 */
public class StringUtil {
}
