/*
 * Player-facing message templates using %name%-style placeholders, plus error reporting.
 * parseErrorMessage fills the error type's template and the errorLog template with the same
 * generated code and timestamp. It logs the second and returns the first, so a code a player
 * reports can be matched to its log entry.
 */
package com.melroza.kingdoms.common.files;

import com.melroza.kingdoms.common.enums.ErrorType;
import com.melroza.kingdoms.common.utils.StringUtils;

import dev.lightdream.commandmanager.common.dto.CommandLang;
import dev.lightdream.logger.Logger;
import dev.lightdream.messagebuilder.MessageBuilder;

public class Lang extends CommandLang {

    public MessageBuilder listServersMessage = new MessageBuilder(
            "- %name% (%type%) - %ip%:%port%"
    );
    public MessageBuilder noServerFound = new MessageBuilder(
            "No server found. Please check if the server type or the server id are correct"
    );
    public MessageBuilder homeServerSet = new MessageBuilder(
            "Your home server has been set to %server_id%"
    );
    public MessageBuilder homeServerCanOnlyBeOnKingdoms = new MessageBuilder(
            "You can only set your home server on a kingdoms type server."
    );
    public MessageBuilder configsReloaded = new MessageBuilder(
            "The configs have been reloaded."
    );
    public MessageBuilder currencyReport = new MessageBuilder(
            "You have %amount% %type%."
    );
    public MessageBuilder giveCurrency = new MessageBuilder(
            "You have given %player%'s %amount% %type%."
    );
    public MessageBuilder takeCurrency = new MessageBuilder(
            "You have taken %player%'s %amount% %type%."
    );
    public MessageBuilder setCurrency = new MessageBuilder(
            "You have set %player%'s %type% to %amount%."
    );
    /**
     * This template has only %timestamp% and %code% placeholders; type and data appear only in the
     * errorLog template.
     */
    public MessageBuilder homeServerOffline = new MessageBuilder(
            "Your home server seems to be offline. Please contact the administrator / developers. Attach the following timestamp and error code.\n" +
                    "Timestamp: %timestamp%\n" +
                    "Error Code: %code%"
    );
    public MessageBuilder errorLog = new MessageBuilder(
            "\nType: %type%\n" +
                    "Timestamp: %timestamp%\n" +
                    "Error Code: %code%\n" +
                    "Additional data: %data%"
    );

    /**
     * One 10-character random code and one System.currentTimeMillis timestamp are made per call,
     * and the same pair goes into both messages; building them separately would break the match
     * between what the player sees and the log.
     */
    public String parseErrorMessage(ErrorType type, String data) {
        String code = StringUtils.generateRandomString(10);
        Long timestamp = System.currentTimeMillis();
        String errorMessage = type.getErrorMessage()
                .parse("code", code)
                .parse("type", type)
                .parse("data", data)
                .parse("timestamp", timestamp)
                .parse();
        Logger.error(
                errorLog
                        .parse("code", code)
                        .parse("type", type)
                        .parse("data", data)
                        .parse("timestamp", timestamp)
                        .parse()
        );

        return errorMessage;
    }

}
