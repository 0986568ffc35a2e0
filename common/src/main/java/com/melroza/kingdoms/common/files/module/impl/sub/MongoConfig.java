/*
 * Default MongoDB settings: a connection string template and a database name.
 */
package com.melroza.kingdoms.common.files.module.impl.sub;

public class MongoConfig {
    public String connectionString = "mongodb+srv://username:password@ip/database";
    public String database = "kingdoms";
}
