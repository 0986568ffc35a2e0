/*
 * Starts a TestMain on a folder seeded with a sample module config. It then checks what startup
 * leaves behind: the default files written, the module loaded from the seeded file, and the
 * core-disabled message reported.
 */
package com.melroza.kingdoms.test;

import com.melroza.kingdoms.test.TestModules.SampleModule;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest {

    @Test
    void startWritesConfigsEnablesModulesFromDiskAndReportsCoreDisabled() throws Exception {
        // Only greeting is seeded, yet getModule below must not throw, so the module still comes
        // up enabled.
        TestMain main = TestMain.start(folder -> TestMain.write(folder.resolve("module/sample_config.json"), "{\"greeting\":\"from disk\"}"));

        for (String file : new String[]{"config.json", "lang.json", "redis_config.json", "error_log.json", "data/migrated_currency_data.json"}) {
            assertTrue(Files.exists(main.getFolder().resolve(file)), file);
        }
        // 10000 is the heartbeatInterval written into a new config.json.
        assertTrue(TestMain.read(main.getFolder().resolve("config.json")).contains("\"heartbeatInterval\":10000"));
        SampleModule module = main.getModuleManager().getModule(SampleModule.class);
        assertEquals("from disk", module.getConfig().greeting);
        assertTrue(main.coreReportedDisabled);
    }

}
