package de.fendaren.tools.db.model;

import java.io.IOException;

import de.fendaren.util.CollectionUtil;

/**
 * Builds a small model, prints it and generates its SQL with the template
 * model.vm.
 */
public class Example {

	public static void main(String[] args) throws IOException {
		// The unique key covers name alone, and book is declared without a short name.
		DbModel model = new DbModelBuilder()
				.table("author", "a").column("id", "int")
				.column("name", "string").unique("name")
				.table("book").column("id", "int").column("title", "string")
				.column("author_id", "int").fk1("author_id", "author")
				.build();
		// The model is printed first because the generator closes System.out.
		System.out.println(model);
		System.out.println();

		// generateFullModel closes the stream, so it comes last.
		new DbModelGenerator().generateFullModel(model,
				CollectionUtil.map("int", "INTEGER", "string", "VARCHAR(255)"),
				"model.vm", System.out);
	}
}
