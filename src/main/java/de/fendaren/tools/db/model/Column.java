/*
 * Holds one column's name and type; toString joins them with a space, as in "id int".
 */
package de.fendaren.tools.db.model;

public class Column {

	private String name;
	private String type;

	public Column(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return name + " " + type;
	}
}
