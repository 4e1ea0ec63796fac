/*
 * Builds a DbModel through a fluent chain in which table opens a new current table, and the
 * following column, unique and fk1 calls apply to it. A relationship resolves both tables by name
 * when it is added, so both must already be declared. build hands over the builder's own lists.
 */
package de.fendaren.tools.db.model;

import java.util.ArrayList;
import java.util.List;

public class DbModelBuilder {

	private List<Table> tables = new ArrayList<Table>();
	private List<Relationship> relationships = new ArrayList<Relationship>();
	/**
	 * Null until the first table call, so column, unique or fk1 before it throws
	 * NullPointerException.
	 */
	private Table currentTable;

	public DbModelBuilder() {
	}

	public DbModelBuilder table(String name, String shortName) {
		currentTable = new Table(name, shortName);
		tables.add(currentTable);
		return this;
	}

	public DbModelBuilder column(String name, String type) {
		currentTable.addColumn(new Column(name, type));
		return this;
	}

	public DbModelBuilder table(String name) {
		return table(name, "");
	}

	public DbModelBuilder relationship(String referencingTableName,
			String referencedTableName, String columnName,
			String referencingCardinality, String referencedCardinality) {
		Table referencingTable = getTable(referencingTableName);
		Table referencedTable = getTable(referencedTableName);
		Relationship rel = new Relationship(referencingTable, referencedTable,
				columnName, referencingCardinality, referencedCardinality);
		relationships.add(rel);
		return this;
	}

	private Table getTable(String name) {
		for (Table table : tables) {
			if (table.getName().equals(name)) {
				return table;
			}
		}
		// Thrown while the chain is still running, so a misspelt or not yet declared table stops
		// the build early.
		throw new IllegalStateException("Table >" + name + "< unknown! Known are:" + tables);
	}

	public DbModel build() {
		DbModel model = new DbModel();
		// The lists are not copied, so builder calls after build still change the returned model.
		model.setTables(tables);
		model.setRelationships(relationships);
		return model;
	}
	
	public DbModelBuilder fk1(String columnName, String otherTableName) {
		// Inside table("player"), fk1("team_id", "team") records player.team_id with "0N" on the
		// referencing side and "1" on the referenced side.
		relationship(currentTable.getName(), otherTableName, columnName, "0N", "1");
		return this;
	}

	public DbModelBuilder unique(String... columns) {
		currentTable.addUniqueKey(columns);
		return this;
	}
}
