/*
 * Renders a DbModel through Velocity templates loaded from the classpath, either the whole model
 * or a single table to a stream, or a single table to a Java source file under its package folder.
 * Each method gets a fresh engine from getEngine and a context from getStandardContext, which
 * exposes model, typeMap, stringUtil and colUtil to the template. The single-table methods add
 * table, and generateJava also adds package and class. Templates are read as UTF-8.
 */
package de.fendaren.tools.db.model;

import de.fendaren.util.CollectionUtil;
import de.fendaren.util.StringUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;

public class DbModelGenerator {

	public DbModelGenerator() {
	}

	public void generateFullModel(DbModel model, Map<String, String> typeMap,
			String templateName, OutputStream output) throws IOException {

		VelocityEngine ve = getEngine();
		VelocityContext context = getStandardContext(model, typeMap);
		Template template = ve.getTemplate(templateName, "UTF-8");
		// Without a charset the writer uses the platform default encoding; closing it also closes
		// the caller's stream.
		OutputStreamWriter writer = new OutputStreamWriter(output);
		template.merge(context, writer);
		writer.flush();
		writer.close();
	}

	private VelocityContext getStandardContext(DbModel model,
			Map<String, String> typeMap) {
		final VelocityContext context = new VelocityContext();
		context.put("model", model);
		context.put("typeMap", typeMap);
		context.put("stringUtil", new StringUtil());
		context.put("colUtil", new CollectionUtil());
		return context;
	}

	public void generateSingleTable(DbModel model, String tableName,
			Map<String, String> typeMap, String templateName,
			OutputStream output) throws IOException {
		VelocityEngine ve = getEngine();
		VelocityContext context = getStandardContext(model, typeMap);
		// getTable throws IllegalArgumentException for an unknown name before any template is
		// loaded.
		context.put("table", model.getTable(tableName));
		Template template = ve.getTemplate(templateName, "UTF-8");
		// This writer is only flushed, not closed, so the caller's stream stays open afterwards.
		OutputStreamWriter writer = new OutputStreamWriter(output);
		template.merge(context, writer);
		writer.flush();
	}

	public void generateJava(String outputDir, String packageName,
			String className, DbModel model, String tableName,
			Map<String, String> typeMap, String templateName) throws IOException {
		final VelocityEngine ve = getEngine();
		VelocityContext context = getStandardContext(model, typeMap);
		context.put("package", packageName);
		context.put("class", className);
		context.put("table", model.getTable(tableName));
		Template template = ve.getTemplate(templateName, "UTF-8");

		// E.g. package "de.example.dao", outputDir "gen" and class "PlayerDao" give the file
		// gen/de/example/dao/PlayerDao.java.
		String packageFolderName = packageName.replaceAll("\\.", "/");
		File outputFile = new File(outputDir + "/" + packageFolderName + "/"
				+ className + ".java");
		if (outputFile.exists()) {
			outputFile.delete();
		}
		// Creates any missing package folders so FileWriter can open the file.
		outputFile.getParentFile().mkdirs();

		Writer writer = new FileWriter(outputFile);
		try {
			template.merge(context, writer);
			writer.flush();
		} finally {
			writer.close();
		}
	}

	/**
	 * A new engine is built on every call, with the classpath as its only resource loader, so
	 * templateName is a classpath resource path.
	 */
	private VelocityEngine getEngine() {
		final VelocityEngine ve = new VelocityEngine();
		ve.setProperty("resource.loader", "classpath");
		ve.setProperty("classpath.resource.loader.class",
				ClasspathResourceLoader.class.getName());
		ve.init();
		return ve;
	}
}
