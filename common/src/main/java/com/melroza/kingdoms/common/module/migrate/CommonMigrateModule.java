/*
 * Module whose only addition to BaseModule is naming MigrateConfig as the config type that its
 * enable and reload calls take.
 */
package com.melroza.kingdoms.common.module.migrate;

import com.melroza.kingdoms.common.files.module.impl.MigrateConfig;
import com.melroza.kingdoms.common.module.BaseModule;

public class CommonMigrateModule extends BaseModule<MigrateConfig> {

    @Override
    public Class<MigrateConfig> getConfigClass() {
        return MigrateConfig.class;
    }
}
