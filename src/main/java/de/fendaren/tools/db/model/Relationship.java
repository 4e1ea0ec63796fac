package de.fendaren.tools.db.model;

/**
 * A directed link from a column of the referencing table to the referenced table. Cardinalities
 * are free strings such as "0N" and "1".
 */
public class Relationship {

	private Table referencingTable;
	private Table referencedTable;
	private String referencingColumnName;
	private String referencingCardinality;
	private String referencedCardinality;

	/**
	 * Creates a relationship from the referencing table's column to the
	 * referenced table.
	 * 
	 * @param referencingTable
	 * @param referencedTable
	 * @param columnName
	 * @param referencingCardinality
	 *            Cardinality constraint.
	 * @param referencedCardinality
	 */
	public Relationship(Table referencingTable, Table referencedTable,
			String columnName, String referencingCardinality,
			String referencedCardinality) {
		super();
		this.referencingTable = referencingTable;
		this.referencedTable = referencedTable;
		this.referencingCardinality = referencingCardinality;
		this.referencedCardinality = referencedCardinality;
		this.referencingColumnName = columnName;
	}

	/**
	 * Creates a relationship with an empty referencedCardinality.
	 * 
	 * @param referencingTable
	 * @param referencedTable
	 * @param columnName
	 * @param cardinality
	 */
	public Relationship(Table referencingTable, Table referencedTable,
			String columnName, String cardinality) {
		// The single cardinality goes to the referencing side.
		this(referencingTable, referencedTable, columnName, cardinality, "");
	}

	public Table getReferencingTable() {
		return referencingTable;
	}

	public Table getReferencedTable() {
		return referencedTable;
	}

	public String getReferencingCardinality() {
		return referencingCardinality;
	}

	public String getReferencedCardinality() {
		return referencedCardinality;
	}

	public String getReferencingColumnName() {
		return referencingColumnName;
	}

	@Override
	public String toString() {
		// Prints the referenced side first, e.g. "a 1 -- 0N b.col", the reverse of
		// DbModel.toString.
		return referencedTable.getName() + " " + referencedCardinality + " -- "
				+ referencingCardinality + " " + referencingTable.getName()
				+ "." + referencingColumnName;
	}
}
