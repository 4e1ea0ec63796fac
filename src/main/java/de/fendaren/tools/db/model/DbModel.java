/*
 * Holds the tables and relationships of a database schema and renders them as indented text.
 * Tables are found by exact name with linear scans, and each relationship is listed under the
 * table whose name matches its referencing table. The getters return the live lists, so a caller
 * that changes them changes the model.
 */
package de.fendaren.tools.db.model;

import java.util.ArrayList;
import java.util.List;

public class DbModel {

	/**
	 * DbModelBuilder.build replaces this list through setTables, so the model then shares the
	 * builder's list.
	 */
	private List<Table> tables = new ArrayList<Table>();
	private List<Relationship> relationships = new ArrayList<Relationship>();

	public DbModel() {
	}

	public List<Table> getTables() {
		return tables;
	}

	public List<Relationship> getRelationships() {
		return relationships;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		for (Table table : tables) {
			sb.append("\n" + table.getName());

			for (Column property : table.getProperties()) {
				sb.append("\n  " + property.toString());
			}

			// Each relationship prints under its referencing table, e.g. "team_id 0N --> 1 team"
			// under table player.
			for (Relationship relationship : getRelationshipsForTable(table
					.getName())) {
				sb.append("\n  " + relationship.getReferencingColumnName()
						+ " " + relationship.getReferencingCardinality()
						+ " --> " + relationship.getReferencedCardinality()
						+ " " + relationship.getReferencedTable().getName());
			}
		}

		return sb.toString();
	}

	/**
	 * Matches by table name rather than object identity; an empty list means the table references
	 * nothing.
	 */
	private List<Relationship> getRelationshipsForTable(String name) {
		List<Relationship> rel = new ArrayList<Relationship>();
		for (Relationship relationship : relationships) {
			if (relationship.getReferencingTable().getName().equals(name)) {
				rel.add(relationship);
			}
		}
		return rel;
	}

	protected void setTables(List<Table> tables) {
		this.tables = tables;
	}

	protected void setRelationships(List<Relationship> relationships) {
		this.relationships = relationships;
	}

	/**
	 * Gives the table with the given name.
	 */
	public Table getTable(String tableName) {
		for (Table table : tables) {
			if (table.getName().equals(tableName)) {
				return table;
			}
		}
		// An unknown name throws rather than returning null; the message lists the known tables
		// through their toString.
		throw new IllegalArgumentException("Unknown table >" + tableName
				+ "<. Known tables:" + tables);
	}
}
