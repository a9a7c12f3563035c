package com.quarizo.touchfiremod;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Shows a client chat announcement once each time the local player enters a world.
 */
@Mod.EventBusSubscriber(modid = TouchFireMod.MODID)
public final class ChatAnnouncementHandler {
    /** Tracks whether the announcement was already shown since the player entered the world. */
    private static boolean announcementShown = false;

    /** Prevents instantiation of this utility class. */
    private ChatAnnouncementHandler() {
    }

    /**
     * Watches the client tick to display the announcement once the player exists in a world.
     *
     * @param event Forge client tick event
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the START phase passes, so the check runs once per tick instead of twice.
        if (event.phase != TickEvent.Phase.START) {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        // Clearing the flag while either client field is null lets the announcement appear again
        // the next time a world is entered.
        if (mc.field_71441_e == null || mc.field_71439_g == null) {
            announcementShown = false;
            return;
        }

        if (announcementShown) {
            return;
        }

        // The flag is set before sending, so a failed send is not retried every tick.
        announcementShown = true;
        showAnnouncement(mc);
    }

    /**
     * Sends the styled chat message with Modrinth and CurseForge links.
     *
     * @param mc Minecraft client instance
     */
    @SideOnly(Side.CLIENT)
    private static void showAnnouncement(Minecraft mc) {
        if (mc.field_71439_g == null) {
            return;
        }

        // The root component is empty. Each styled part is appended as a sibling so that it keeps
        // its own formatting.
        TextComponentString message = new TextComponentString("");

        TextComponentString prefix = new TextComponentString("[TouchFireMod] ");
        prefix.func_150256_b().func_150238_a(TextFormatting.GOLD).func_150227_a(true);
        message.func_150257_a(prefix);

        TextComponentString intro = new TextComponentString("ExplosionGlass Check out on ");
        intro.func_150256_b().func_150238_a(TextFormatting.GRAY);
        message.func_150257_a(intro);

        TextComponentString modrinth = createLink("Modrinth", "https://modrinth.com/mod/explosionglass");
        message.func_150257_a(modrinth);

        TextComponentString separator = new TextComponentString(" or ");
        separator.func_150256_b().func_150238_a(TextFormatting.GRAY);
        message.func_150257_a(separator);

        TextComponentString curseforge = createLink("CurseForge", "https://www.curseforge.com/minecraft/mods/explosionglass");
        message.func_150257_a(curseforge);

        mc.field_71439_g.func_145747_a(message);
    }

    /**
     * Creates a clickable link component that opens a URL in the browser.
     *
     * @param text visible link label
     * @param url destination URL
     * @return styled clickable text component
     */
    @SideOnly(Side.CLIENT)
    private static TextComponentString createLink(String text, String url) {
        // Each link has its own style carrying an OPEN_URL click event, so only that label opens
        // the browser.
        TextComponentString link = new TextComponentString(text);
        link.func_150256_b()
                .func_150238_a(TextFormatting.BLUE)
                .func_150228_d(true)
                .func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_URL, url));
        return link;
    }
}
