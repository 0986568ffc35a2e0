/*
 * Holds every user-facing text as a MessageBuilder field with its default wording, extending the
 * command library's language set. Tokens wrapped in percent signs, such as %player% or %amount%,
 * mark values that callers substitute. Instances are reached through getInstance, which defers to
 * CommonMain. The multi-line dump and error templates rely on Java text blocks for their layout.
 */
package com.melroza.kingdoms.common.files;

import com.melroza.kingdoms.common.CommonMain;

import dev.lightdream.commandmanager.common.dto.CommandLang;
import dev.lightdream.messagebuilder.MessageBuilder;

public class Lang extends CommandLang {

    // Messages
    public MessageBuilder listServersMessage = new MessageBuilder("- %name% (%type%) - %ip%:%port%");
    public MessageBuilder noServerFound = new MessageBuilder("No server found. Please check if the server type or the server id are correct");
    public MessageBuilder gemsReport = new MessageBuilder("You have %gems% Gems.");
    public MessageBuilder pokeDollarsReport = new MessageBuilder("You have %poke_dollars% PokeDollars.");
    /**
     * Built once, at construction, from the two report fields above it. Java initializes instance
     * fields in textual order, so both are already set here; moving this line above them would
     * read null. Later edits to either field do not change this combined text. The first operand
     * becomes text through string concatenation (its toString), the second through parse().
     */
    public MessageBuilder currencyReport = new MessageBuilder(pokeDollarsReport + "\n" + gemsReport.parse());
    /**
     * These three share %player%, %amount% and %type%; the currency display names gemsName and
     * pokeDollarsName are defined further down.
     */
    public MessageBuilder giveCurrency = new MessageBuilder("You have given %player%'s %amount% %type%.");
    public MessageBuilder removeCurrency = new MessageBuilder("You have removed %player%'s %amount% %type%.");
    public MessageBuilder setCurrency = new MessageBuilder("You have set %player%'s %type% to %amount%.");
    public MessageBuilder creatingKingdom = new MessageBuilder("We are creating your kingdom. Please stand by...");
    public MessageBuilder send = new MessageBuilder("You are being sent to %server_id%");
    public MessageBuilder invalidKingdomType = new MessageBuilder("Invalid kingdom type");
    public MessageBuilder kickedByAdmin = new MessageBuilder("Kicked by admin!");
    public MessageBuilder invalidPlayer = new MessageBuilder("This is not a valid player!");
    /**
     * Teleport request messages; CoreConfig's tpaTimeout, 120000 ms by default, sets how long a
     * request lasts.
     */
    public MessageBuilder tpaRequestSent = new MessageBuilder("Teleport request has been sent successfully!");
    public MessageBuilder tpaRequestReceived = new MessageBuilder("%player_name% has requested to teleport to you!");
    public MessageBuilder tapRequestAccepted = new MessageBuilder("Your teleport request has been accepted");
    public MessageBuilder tapRequestDenied = new MessageBuilder("Your teleport request has been denied");
    public MessageBuilder playerOffline = new MessageBuilder("The target player is not online");
    public MessageBuilder noTeleportRequest = new MessageBuilder("You have no incoming teleport request");
    public MessageBuilder userNotFound = new MessageBuilder("The user has not been found.");
    public MessageBuilder kingdomDeleted = new MessageBuilder("Your kingdom has been deleted.");
    public MessageBuilder alreadyHaveKingdom = new MessageBuilder("You already have a kingdom.");
    public MessageBuilder noKingdom = new MessageBuilder("There exists no kingdom.");
    public MessageBuilder spawnSet = new MessageBuilder("You have successfully set your kingdom's spawn.");
    public MessageBuilder noKingdomAtLocation = new MessageBuilder("There is not kingdom at your current location.");
    public MessageBuilder gemsName = new MessageBuilder("Gems");
    public MessageBuilder pokeDollarsName = new MessageBuilder("PokeDollars");
    public MessageBuilder alreadyInvited = new MessageBuilder("This user is already invited");
    public MessageBuilder alreadyMember = new MessageBuilder("This user is already a member");
    /**
     * Invite and membership messages use %owner% for the kingdom's owner and %user% for the player
     * who acted.
     */
    public MessageBuilder invitedTarget = new MessageBuilder("You have been invited to %owner%'s kingdom");
    public MessageBuilder invitedSender = new MessageBuilder("The invitation has been sent");
    public MessageBuilder notInvited = new MessageBuilder("You are not invited to  %owner%'s kingdom");
    public MessageBuilder inviteAccepted = new MessageBuilder("You have accepted the invitation");
    public MessageBuilder inviteDenied = new MessageBuilder("You have denied the invitation");
    public MessageBuilder inviteDeniedSender = new MessageBuilder("%user% has denied joining your kingdom.");
    public MessageBuilder userJoinedKingdom = new MessageBuilder("%user% has joined the kingdom");
    public MessageBuilder kingdomKickedTarget = new MessageBuilder("You have been kicked from the %owner%'s kingdom");
    public MessageBuilder kingdomKickedSender = new MessageBuilder("User has been kicked successfully");
    public MessageBuilder userIsNotMember = new MessageBuilder("User is not a member");
    public MessageBuilder kingdomTrustedTarget = new MessageBuilder("You have been trusted.");
    public MessageBuilder kingdomTrustedSender = new MessageBuilder("User has been trusted.");
    public MessageBuilder kingdomUntrustedTarget = new MessageBuilder("You have been untrusted.");
    public MessageBuilder kingdomUntrustedSender = new MessageBuilder("User has been untrusted.");
    public MessageBuilder selfPrevention = new MessageBuilder("You can not executed actions on yourself.");
    public MessageBuilder kingdomLeave = new MessageBuilder("You have left the kingdom.");
    public MessageBuilder kingdomLeaveBroadcast = new MessageBuilder("%user% has left the kingdom.");
    public MessageBuilder notMember = new MessageBuilder("You are not a member");
    public MessageBuilder openStatusUpdated = new MessageBuilder("Your kingdom's open status has been updated");
    public MessageBuilder whitelistChange = new MessageBuilder("Whitelist change to %status%");
    public MessageBuilder whitelistAdded = new MessageBuilder("Added %player% to whitelist");
    public MessageBuilder whitelistRemoved = new MessageBuilder("Removed %player% from whitelist");
    public MessageBuilder whitelist = new MessageBuilder("Server is under maintenance! Whitelist is enabled!");
    public MessageBuilder homeNotFound = new MessageBuilder("Home not found!");
    public MessageBuilder homeAdded = new MessageBuilder("Home added!");
    public MessageBuilder homeDeleted = new MessageBuilder("Home deleted!");
    /**
     * One message covers both failures, a duplicate home or a reached home limit, so the player is
     * not told which one happened.
     */
    public MessageBuilder homeNotCreated = new MessageBuilder("Home already exists, or home limit reached.");
    public MessageBuilder reloaded = new MessageBuilder("Reloaded kingdom configs");
    /**
     * In this text block the shared leading indentation is stripped and blank lines stay as
     * spacing. The closing quotes sit on their own line, so the text ends with a newline.
     */
    public MessageBuilder kingdomDump = new MessageBuilder("""
            DatabaseID: %id%

            UUID: %uuid%

            Last Modified: %last_modified%

            Root Location: %root_location%
            Spawn Location: %spawn_location%

            Size: %size%
            Open: %open%

            Server: %server%
            """);
    /**
     * Only the indentation common to all lines is removed, so the lines under PlayerData keep four
     * extra spaces. Like kingdomDump, the text ends with a newline.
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
     * Unlike the two dumps, the closing quotes follow the last line, so this template has no
     * trailing newline. Its %description% and %data% slots correspond to the description and extra
     * data that ErrorType passes to ErrorManager.
     */
    public MessageBuilder errorLog = new MessageBuilder("""
            Description: %description%
            Type: %type%
            Timestamp: %timestamp%
            Error Code: %code%
            Additional data: %data%""");


    /**
     * Returns the Lang that CommonMain's instance currently holds rather than a static copy, so
     * each call looks it up again.
     */
    public static Lang getInstance() {
        return CommonMain.getInstance().getLang();
    }


}
