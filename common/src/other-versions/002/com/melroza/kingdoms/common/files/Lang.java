/*
 * Holds the text the plugin sends to players and logs, each as a MessageBuilder template whose
 * %name% placeholders a caller fills in before sending. Extending CommandLang puts these messages
 * beside the command manager's own, and getInstance hands out whichever Lang CommonMain holds at
 * the time of the call. Multi-line messages use text blocks, where the position of the closing
 * quotes decides whether a trailing newline is kept.
 */
package com.melroza.kingdoms.common.files;

import com.melroza.kingdoms.common.CommonMain;

import dev.lightdream.commandmanager.common.dto.CommandLang;
import dev.lightdream.messagebuilder.MessageBuilder;

/**
 * Every message is a public, non-final instance field, so each Lang holds its own set and any
 * field can be reassigned.
 */
public class Lang extends CommandLang {


    /* Commands Start */
    public MessageBuilder listServersMessage = new MessageBuilder("""
            - %name% (%type%) - %ip%:%port%""");

    /**
     * The closing quotes sit on the text line, so unlike kingdomDump this block has no trailing
     * newline and its single line is the whole message.
     */
    public MessageBuilder noServerFound = new MessageBuilder("""
            No server found. Please check if the server type or the server id are correct""");

    /**
     * This is a plain string literal, so unlike the text blocks there is no indentation to strip.
     */
    public MessageBuilder configsReloaded = new MessageBuilder("The configs have been reloaded.");
    /**
     * The block yields two lines joined by one newline, with no trailing newline, filled from
     * %poke_dollars% and %gems%.
     */
    public MessageBuilder currencyReport = new MessageBuilder("""
            You have %poke_dollars% PokeDollars.
            You have %gems% Gems.""");
    /**
     * %player% sits directly before 's, so the filled-in name reads as a possessive: a player
     * named Steve gives Steve's.
     */
    public MessageBuilder giveCurrency = new MessageBuilder("You have given %player%'s %amount% %type%.");
    public MessageBuilder removeCurrency = new MessageBuilder("You have removed %player%'s %amount% %type%.");
    /**
     * Unlike the give and remove messages, %type% comes before %amount% in this sentence.
     */
    public MessageBuilder setCurrency = new MessageBuilder("You have set %player%'s %type% to %amount%.");
    public MessageBuilder creatingKingdom = new MessageBuilder("We are creating your kingdom. Please stand by...");
    /**
     * %server_id% is the only placeholder in this message.
     */
    public MessageBuilder send = new MessageBuilder("You are being sent to %server_id%");
    public MessageBuilder invalidKingdomType = new MessageBuilder("Invalid kingdom type");
    public MessageBuilder kickedByAdmin = new MessageBuilder("Kicked by admin!");
    public MessageBuilder invalidPlayer = new MessageBuilder("This is not a valid player!");
    public MessageBuilder tpaRequestSent = new MessageBuilder("Teleport request has been sent successfully!");
    /**
     * This message uses %player_name%, while the currency messages use %player%, so each caller
     * must fill the key its own message contains.
     */
    public MessageBuilder tpaRequestReceived = new MessageBuilder("%player_name% has requested to teleport to you!");
    public MessageBuilder tapRequestAccepted = new MessageBuilder("Your teleport request has been accepted");
    public MessageBuilder tapRequestDenied = new MessageBuilder("Your teleport request has been denied");
    /**
     * playerOffline and invalidPlayer carry no placeholders, so they are sent exactly as written.
     */
    public MessageBuilder playerOffline = new MessageBuilder("The target player is not online");
    public MessageBuilder noTeleportRequest = new MessageBuilder("You have no incoming teleport request");
    /**
     * Like invalidKingdomType above, this has no placeholder for the rejected value, so the player
     * sees only the fixed text.
     */
    public MessageBuilder invalidServerType = new MessageBuilder("Type is not valid! Please specify a type");
    public MessageBuilder userNotFound = new MessageBuilder("The user has not been found.");
    /**
     * The kingdom messages from here to noKingdomAtLocation are fixed sentences with no
     * placeholders.
     */
    public MessageBuilder kingdomDeleted = new MessageBuilder("Your kingdom has been deleted.");
    public MessageBuilder noKingdom = new MessageBuilder("You do not have a kingdom.");
    public MessageBuilder spawnSet = new MessageBuilder("You have successfully set your kingdom's spawn.");
    public MessageBuilder noKingdomAtLocation = new MessageBuilder("There is not kingdom at your current location.");

    /**
     * These are plain names with no placeholders, kept as MessageBuilder like the rest so every
     * message shares one type.
     */
    public MessageBuilder gemsName = new MessageBuilder("Gems");

    public MessageBuilder pokeDollarsName = new MessageBuilder("PokeDollars");

    /**
     * Closing quotes sit on their own line, so the text ends with a newline and all lines lose
     * their leading indentation.
     */
    public MessageBuilder kingdomDump = new MessageBuilder("""
            DatabaseID: %id%

            UUID: %uuid%

            Last Modified: %last_modified%

            Root Location: %root_location%
            Spawn Location: %spawn_location%

            Size: %size%

            Server: %server%
            """);

    /**
     * Indentation is stripped only to the least-indented line, so the PlayerData entries keep four
     * spaces. The placeholders mirror PlayerData fields but leave out xp.
     */
    public MessageBuilder userDump = new MessageBuilder("""
            DatabaseID: %id%

            Username: %username%
            UUID: %uuid%

            Last Modified: %last_modified%

            PlayerData:
                Health: %health%
                Exhaustion: %exhaustion%
                Food Level: %food_level%
                Saturation Level: %saturation_level%

                Total XP: %total_experience%
                Level: %experience_level%

                Main Inventory: %main_inventory%
                Armour Inventory: %armour_inventory%
                Off Hand Inventory: %off_hand_inventory%
                Ender Chest: %ender_chest%

                PC: %cobblemon_pc_data%
                Party: %cobblemon_party_data%

            Kingdom: %kingdom%

            Gems Data: %gems%
            Poke Dollars: %poke_dollars%

            Additional Data: %additional_data%
            """);

    /**
     * This and the next five messages are the ones ErrorType returns, matched by field name. Each
     * carries %timestamp% and %code% for the report a player is asked to attach.
     */
    public MessageBuilder homeServerOffline = new MessageBuilder("""
            Your home server seems to be offline. Please contact the administrator / developers. Attach the following timestamp and error code.
            Timestamp: %timestamp%
            Error Code: %code%""");

    /**
     * Among these error texts only the first sentence differs. The Timestamp and Error Code lines
     * repeat the same layout, and because the closing quotes sit on the last text line, none ends
     * in a newline.
     */
    public MessageBuilder noKingdomFound = new MessageBuilder("""
            No kingdom was found. Please contact the administrator / developers. Attach the following timestamp and error code.
            Timestamp: %timestamp%
            Error Code: %code%""");

    public MessageBuilder noSpawnFound = new MessageBuilder("""
            No spawn server was found. Please contact the administrator / developers. Attach the following timestamp and error code.
            Timestamp: %timestamp%
            Error Code: %code%""");

    public MessageBuilder serializationError = new MessageBuilder("""
            There was an error serializing. Please contact the administrator / developers. Attach the following timestamp and error code.
            Timestamp: %timestamp%
            Error Code: %code%""");
    public MessageBuilder deserializationError = new MessageBuilder("""
            There was an error deserializing. Please contact the administrator / developers. Attach the following timestamp and error code.
            Timestamp: %timestamp%
            Error Code: %code%""");

    public MessageBuilder databaseLookupFailed = new MessageBuilder("""
            Database lookup failed. Please contact the administrator / developers. Attach the following timestamp and error code.
            Timestamp: %timestamp%
            Error Code: %code%""");

    /**
     * Unlike the player-facing errors, this also carries %type% and %data%.
     */
    public MessageBuilder errorLog = new MessageBuilder("""
            Type: %type%
            Timestamp: %timestamp%
            Error Code: %code%
            Additional data: %data%""");


    /**
     * Returns whatever Lang CommonMain currently holds, not a static copy, so callers always see
     * the instance CommonMain has now.
     */
    public static Lang getInstance() {
        return CommonMain.getInstance().getLang();
    }
}
