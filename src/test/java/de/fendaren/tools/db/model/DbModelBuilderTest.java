/*
 * Tests DbModelBuilder's fluent chain: built models print their tables, columns and relationships,
 * and unknown table names fail with messages that list the known tables.
 */
package de.fendaren.tools.db.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DbModelBuilderTest {

	@Test
	public void buildsTablesColumnsAndRelationships() {
		DbModel model = new DbModelBuilder()
				.table("author", "a").column("id", "int")
				.table("book").column("id", "int").column("author_id", "int")
				.column("editor_id", "int").unique("author_id", "editor_id")
				.fk1("author_id", "author")
				.relationship("book", "author", "editor_id", "0N", "01")
				.build();

		// fk1 is printed with cardinalities 0N and 1, while relationship prints the ones passed to
		// it; the unique key does not appear in toString.
		assertEquals("\nauthor\n  id int"
				+ "\nbook\n  id int\n  author_id int\n  editor_id int"
				+ "\n  author_id 0N --> 1 author"
				+ "\n  editor_id 0N --> 01 author", model.toString());
		assertSame(model.getTables().get(1), model.getTable("book"));
	}

	@Test
	public void unknownTables() {
		DbModel model = new DbModelBuilder().table("author").table("book")
				.build();
		try {
			model.getTable("editor");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("[author, book]"));
		}

		try {
			// fk1 to a table not yet declared fails at once, before build, with
			// IllegalStateException.
			new DbModelBuilder().table("book").fk1("author_id", "author");
			fail();
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("[book]"));
		}
	}
}
