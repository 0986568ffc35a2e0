/*
 * Checks CommonMain's JSON conversion for fields typed by an interface, and the error log it
 * writes when reading fails. Such a field is expected to become an object with "_className" and a
 * "_data" string that holds the value's own JSON, and to be read back as that class. One TestMain
 * serves the whole class because error_log.json lives in its folder and failures are recorded
 * there.
 */
package com.melroza.kingdoms.test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.dto.serializable.impl.location.ILocationLike;
import com.melroza.kingdoms.common.dto.serializable.impl.location.Location;
import com.melroza.kingdoms.common.dto.serializable.impl.location.UUIDLocation;
import com.melroza.kingdoms.common.dto.serializable.impl.location.server.IServerLike;
import com.melroza.kingdoms.common.dto.serializable.impl.location.server.ServerLocation;
import com.melroza.kingdoms.common.dto.serializable.impl.location.server.ServerTypeLocation;
import com.melroza.kingdoms.common.enums.ErrorType;
import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.files.ErrorLog;
import com.melroza.kingdoms.common.utils.DateUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JsonAndErrorLogTest {

    /**
     * Shared by every test; errorLogOnDisk reads from this instance's folder.
     */
    private static TestMain main;

    @BeforeAll
    static void start() {
        main = TestMain.start();
    }

    /**
     * Gives Gson one field of each interface type to write and read.
     */
    static class Holder {
        ILocationLike location;
        IServerLike server;

        Holder(ILocationLike location, IServerLike server) {
            this.location = location;
            this.server = server;
        }
    }

    /**
     * Holds interface values inside a list, so any type check must come from the list's declared
     * element type.
     */
    static class Route {
        List<ILocationLike> stops;
    }

    /**
     * Parses error_log.json from disk each time, so it shows only what has actually been written.
     */
    private static List<String> errorLogOnDisk() {
        return CommonMain.fromJson(TestMain.read(main.getFolder().resolve("error_log.json")), ErrorLog.class).logs;
    }

    @Test
    void interfaceValuesTravelAsClassNameAndDataAndComeBackAsTheirClass() {
        List<Holder> holders = List.of(
                new Holder(new Location(1, 2, 3), new ServerLocation("kingdoms-1")),
                new Holder(new UUIDLocation(UUID.randomUUID()), new ServerTypeLocation(ServerType.SPAWN)));
        for (Holder holder : holders) {
            String json = CommonMain.toJson(holder);
            JsonObject location = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("location");
            assertEquals(holder.location.getClass().getName(), location.get("_className").getAsString());
            // The nested value is stored as a JSON string, not as an object, so reaching its
            // fields takes a second parse.
            assertEquals(CommonMain.toJson(holder.location), location.get("_data").getAsString());

            Holder back = CommonMain.fromJson(json, Holder.class);
            assertEquals(holder.location.getClass(), back.location.getClass());
            assertEquals(holder.server.getClass(), back.server.getClass());
            // Writing the restored holder must give identical text, which shows that class names
            // and data come back unchanged.
            assertEquals(json, CommonMain.toJson(back));
        }
    }

    @Test
    void aClassOutsideTheFieldsTypeAndMalformedJsonGiveNullAndAnErrorLogEntry() {
        // In a list nothing else would stop a ServerLocation from standing in for an ILocationLike.
        String wrongClass = "{\"stops\":[{\"_className\":\"" + ServerLocation.class.getName() + "\",\"_data\":\"{\\\"serverID\\\":\\\"x\\\"}\"}]}";
        assertNull(CommonMain.fromJson(wrongClass, Route.class));

        // Truncated JSON also gives null, and the failure is logged line by line, with a type line
        // and the raw input as additional data.
        assertNull(CommonMain.fromJson("{\"location\": [", Holder.class));
        List<String> logs = errorLogOnDisk();
        assertTrue(logs.contains("Type: DESERIALIZATION_FAILED"));
        assertTrue(logs.contains("Additional data: {\"location\": ["));
    }

    @Test
    void parsedErrorMessageIsFilledAndTheErrorLogFileHoldsItsLines() {
        // The message is built as labelled lines: description, type, timestamp, a ten-character
        // alphanumeric error code, and the argument as additional data.
        String message = ErrorType.NO_KINGDOM_FOUND.getParsedErrorMessage("kingdom 7");

        Matcher matcher = Pattern.compile("""
                Description: No kingdom was found
                Type: NO_KINGDOM_FOUND
                Timestamp: (\\d+) \\((.+)\\)
                Error Code: [A-Za-z0-9]{10}
                Additional data: kingdom 7""").matcher(message);
        assertTrue(matcher.matches(), message);
        // The timestamp line holds Unix time followed by its formatted date in parentheses;
        // formatting group 1 again must give group 2.
        assertEquals(DateUtils.convertUnixTimeToDate(Long.parseLong(matcher.group(1))), matcher.group(2));
        // Building the message is expected to write each of its lines into error_log.json as well.
        assertTrue(errorLogOnDisk().containsAll(List.of(message.split("\n"))));
    }

}
