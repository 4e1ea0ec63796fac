package de.fendaren.tools.db.model;

import java.util.ArrayList;
import java.util.List;

public class Table {

	private String name;
	private String shortName;
	private List<Column> properties = new ArrayList<Column>();
	private List<String[]> uniqueKeys = new ArrayList<String[]>();

	public Table(String name, String shortName) {
		this.name = name;
		this.shortName = shortName;
	}

	public String getName() {
		return name;
	}

	public String getShortName() {
		return shortName;
	}

	/**
	 * Gives the columns in the order they were added.
	 */
	public List<Column> getProperties() {
		// The live list is returned, so changing it changes the table.
		return properties;
	}

	public List<String[]> getUniqueKeys() {
		return uniqueKeys;
	}

	public void addColumn(Column column) {
		properties.add(column);
	}

	/**
	 * Adds a unique key over the given columns.
	 */
	public void addUniqueKey(String... columns) {
		// The varargs array is stored as it is; an array passed in explicitly stays shared with
		// the caller.
		uniqueKeys.add(columns);
	}

	@Override
	public String toString() {
		return name;
	}
}
