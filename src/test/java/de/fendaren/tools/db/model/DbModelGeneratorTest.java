/*
 * Runs DbModelGenerator on one shared two-table model, with maps from model types to target types,
 * and compares the text each template produces: full SQL DDL, a single-table listing, and a Java
 * class written under a package directory.
 */
package de.fendaren.tools.db.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import de.fendaren.util.CollectionUtil;

public class DbModelGeneratorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final DbModelGenerator generator = new DbModelGenerator();

	private final DbModel model = new DbModelBuilder()
			.table("author", "a").column("id", "int").column("name", "string")
			.unique("id", "name")
			.table("book", "b").column("title", "string")
			.column("author_id", "int").fk1("author_id", "author").build();

	/**
	 * Maps the model's type names to SQL types; each column's type is replaced by its entry here
	 * in the output.
	 */
	private final Map<String, String> sqlTypes = CollectionUtil.map("int",
			"INTEGER", "string", "VARCHAR(255)");

	@Test
	public void generateFullModel() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		generator.generateFullModel(model, sqlTypes, "model.vm", out);

		// Unique keys and foreign keys come as ALTER TABLE statements after each CREATE TABLE, in
		// table order.
		assertEquals("CREATE TABLE author (\n\tid INTEGER,\n\tname VARCHAR(255)\n);\n"
				+ "ALTER TABLE author ADD UNIQUE (id, name);\n"
				+ "CREATE TABLE book (\n\ttitle VARCHAR(255),\n\tauthor_id INTEGER\n);\n"
				+ "ALTER TABLE book ADD FOREIGN KEY (author_id) REFERENCES author;\n",
				out.toString());
	}

	@Test
	public void generateSingleTable() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		generator.generateSingleTable(model, "book", sqlTypes, "table.vm", out);

		// The header shows the table's short name in parentheses.
		assertEquals("book (b):\n\ttitle VARCHAR(255)\n\tauthor_id INTEGER\n",
				out.toString());
	}

	@Test
	public void generateJavaReplacesTheFile() throws Exception {
		String outputDir = folder.getRoot().getPath();
		Map<String, String> javaTypes = CollectionUtil.map("int", "int",
				"string", "String");
		generator.generateJava(outputDir, "org.example.db", "Entity", model,
				"author", javaTypes, "java.vm");
		// The second call targets the same package and class name, so it must overwrite, not
		// append to, the author file.
		generator.generateJava(outputDir, "org.example.db", "Entity", model,
				"book", javaTypes, "java.vm");

		File file = new File(folder.getRoot(), "org/example/db/Entity.java");
		assertEquals("package org.example.db;\n\npublic class Entity {\n"
				+ "\tprivate String title;\n\tprivate int author_id;\n}\n",
				new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		// the writer is closed: no descriptor of this process points at the file
		for (File descriptor : new File("/proc/self/fd").listFiles()) {
			// Reads /proc/self/fd, so this check only works where that Linux directory exists.
			assertNotEquals(file.getCanonicalFile(), descriptor.getCanonicalFile());
		}
	}
}
