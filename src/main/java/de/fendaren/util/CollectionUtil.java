package de.fendaren.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Allows to declare Maps (throuh map and omap) more simple than putting to the
 * Map in another line and provides other things for collections.
 * 
 */
public class CollectionUtil {

	/**
	 * Delegates to commons-lang StringUtils.join. A null element is written as an empty string.
	 */
	public static final String join(List<?> list, String seperator) {
		return StringUtils.join(list, seperator);
	}

	public static Map<String, String> map(String... keysAndValues) {
		// Checked only when assertions are enabled. Otherwise an odd count throws
		// ArrayIndexOutOfBoundsException at the last key.
		assert keysAndValues.length % 2 == 0 : "Must be even number of arguments";
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			// A null key or value throws NullPointerException here. A repeated key keeps its last
			// value.
			map.put(keysAndValues[i].toString(), keysAndValues[i + 1]
					.toString());
		}

		return map;
	}

	public static Map<Object, Object> omap(Object... keysAndValues) {
		assert keysAndValues.length % 2 == 0 : "Must be even number of arguments";
		Map<Object, Object> map = new HashMap<Object, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}

		return map;
	}

	public static String join(Object[] values, String glue) {
		return join(values, glue, "", "");
	}
	
	/**
	 * Example: join({1,2}, ", ", "[", "]") gives "[1], [2]". An empty array gives "".
	 */
	public static String join(Object[] values, String glue,
			String itemPrefix, String itemPostfix) {
		int length = values.length;
        if (length == 0) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        out.append(itemPrefix).append(values[0]).append(itemPostfix);
        for (int x=1; x < length; x++) {
            out.append(glue).append(itemPrefix).append(values[x]).append(itemPostfix);
        }
        return out.toString();
	}

	public static Set set(Object... objs) {
		// Duplicates collapse and order is not kept.
		Set set = new HashSet();
		for (Object object : objs) {
			set.add(object);
		}
		return set;
	}

	/**
	 * Returns a filtered copy of the given collection. All returned StringS
	 * will start with the given prefix.
	 * 
	 * @param strings
	 * @param prefix
	 * @return
	 */
	public static final Set<String> filterStartWith(Collection<String> strings,
			String prefix) {
		// The result is unordered, and any duplicates in the input collapse.
		Set<String> result = new HashSet<String>();
		for (String key : strings) {
			if (key.startsWith(prefix)) {
				result.add(key);
			}
		}
		return result;
	}
}
