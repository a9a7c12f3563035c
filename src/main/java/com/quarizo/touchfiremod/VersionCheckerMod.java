/*
 * Sends each player who logs in a chat line naming the mod and its version, followed by a blue
 * clickable "Click here" link that opens the CurseForge page. The handler is static and registered
 * through the subscriber annotation.
 */
package com.quarizo.touchfiremod;

import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber(modid = TouchFireMod.MODID)
public class VersionCheckerMod {

    private static final String CURRENT_VERSION = TouchFireMod.VERSION;
    private static final String CURSEFORGE_LINK = "https://www.curseforge.com/minecraft/mc-mods/touchfire";

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Returns early unless the player's world is server-side, so the message is sent once per
        // login from the server.
        if (event.player.field_70170_p.field_72995_K) return;

        // Formatting codes inside the string colour only this text, while the appended link keeps
        // its own style.
        TextComponentString message = new TextComponentString(
                TextFormatting.DARK_GREEN + "TouchFire " + CURRENT_VERSION + " " + TextFormatting.WHITE + "installed. For more info: "
        );

        TextComponentString clickHere = new TextComponentString("Click here");
        clickHere.func_150256_b().func_150238_a(TextFormatting.BLUE);
        clickHere.func_150256_b().func_150228_d(true);
        clickHere.func_150256_b().func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_URL, CURSEFORGE_LINK));

        message.func_150257_a(clickHere);

        // Delivers the message only to the joining player.
        event.player.func_145747_a(message);
    }
}
