/*
 * Holds MongoDB settings: a connection string and a database name, both with defaults.
 */
package com.melroza.kingdoms.common.files.module.impl.core.sub;

public class MongoConfig {

    public String connectionString = "mongodb+srv://username:password@ip/database";

    public String database = "kingdoms";

}
