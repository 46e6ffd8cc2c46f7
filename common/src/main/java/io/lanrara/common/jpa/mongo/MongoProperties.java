package io.lanrara.common.jpa.mongo;

import com.mongodb.ConnectionString;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

/**
 * Connection settings of one service's MongoDB database, bound from
 * {@code spring.datasource.rcm-mongo.<service>}: either a full {@code connection-string}, or
 * {@code host}, {@code port} and {@code database} from which one is made.
 */
@Getter
@Setter
public class MongoProperties {

    private String connectionString;
    private String host;
    private Integer port;
    private String database;

    /**
     * The configured connection string, or {@code mongodb://<host>:<port>/<database>}.
     */
    public String getConnectionString() {
        // A set connection string wins outright; host, port and database are then not used to
        // build it.
        if (StringUtils.isNotBlank(connectionString)) {
            return connectionString;
        }
        return "mongodb://" + host + ":" + port + "/" + StringUtils.defaultString(database);
    }

    /**
     * The configured database, or the one named in the connection string.
     */
    public String getDatabase() {
        if (StringUtils.isBlank(database) && StringUtils.isNotBlank(connectionString)) {
            // Parsed on every call; a malformed connection string makes ConnectionString throw
            // IllegalArgumentException here.
            return new ConnectionString(connectionString).getDatabase();
        }
        return database;
    }
}
