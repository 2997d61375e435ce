/*
 * Opens the ore machine screen the way a player would, by posting a right-click event on a freshly
 * placed, powered machine, and inspects what the screen draws through the recording GuiGraphics.
 * render draws the screen once and keeps only the entries of one kind. lines takes the first four
 * text entries, and thumbY takes the y of the fill whose color is 0x88CCCCCC, which the wheel
 * tests watch move. The copy list override is cleared after each test.
 */
package top.norbedex.serverpatch.content.gui;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import top.norbedex.serverpatch.config.OreMachineConfig;

class OreMachineScreenTest {
    private static OreMachineScreen rightClick(String below, ItemStack inHand) throws Exception {
        Example.load();
        ServerLevel level = new ServerLevel(new MinecraftServer());
        BlockPos pos = new BlockPos(0, 64, 0);
        Example.placeOreMachine(level, pos, below, true);
        ServerPlayer player = new ServerPlayer(level);
        player.mainHandItem = inHand;
        // Clearing the screen first makes the return value null when the click opens nothing,
        // rather than a screen left over from an earlier call.
        Minecraft.getInstance().setScreen(null);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos));
        return (OreMachineScreen) Minecraft.getInstance().screen;
    }

    private static List<GuiGraphics.Drawn> render(OreMachineScreen screen, int mouseX, int mouseY, String kind) {
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, mouseX, mouseY, 0);
        return graphics.drawn.stream().filter(d -> d.kind().equals(kind)).toList();
    }

    private static String lines(OreMachineScreen screen) {
        return render(screen, 0, 0, "text").stream().limit(4).map(GuiGraphics.Drawn::what).toList().toString();
    }

    private static int thumbY(OreMachineScreen screen) {
        return render(screen, 0, 0, "fill").stream().filter(d -> d.color() == 0x88CCCCCC).findFirst().orElseThrow().y();
    }

    @AfterEach
    void resetConfig() {
        OreMachineConfig.CAN_COPY_BLOCK.set(null);
    }

    @Test
    void anEmptyHandOpensTheScreenShowingTheOreUnderTheMachineOrNone() throws Exception {
        OreMachineScreen listed = rightClick("minecraft:gold_ore", ItemStack.f_41583_);
        assertEquals("[Ore Machine, Current ore: minecraft:gold_ore, Redstone: on, Status: working]", lines(listed));
        GuiGraphics graphics = new GuiGraphics();
        listed.m_88315_(graphics, 0, 0, 0);
        assertEquals("minecraft:gold_ore", Example.highlightedOre(graphics));
        // With the nine default entries the wheel event is reported as not handled, while the long
        // list in the next test is handled even at its top.
        assertFalse(listed.m_6050_(0, 0, -1));
        OreMachineScreen unlisted = rightClick("minecraft:iron_ore", ItemStack.f_41583_);
        assertEquals("[Ore Machine, Current ore: none, Redstone: on, Status: idle]", lines(unlisted));
        // A right-click while holding stone must open no screen at all.
        assertNull(rightClick("minecraft:gold_ore", new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("stone")))));
    }

    @Test
    void theWheelMovesOneRowWithinRangeAndAnIconShowsItsItemTooltip() throws Exception {
        // 55 iron ore entries with diamond ore placed first make 56 entries, which is enough for
        // the wheel to scroll.
        List<String> ores = new ArrayList<>(Collections.nCopies(55, "minecraft:iron_ore"));
        ores.add(0, "minecraft:diamond_ore");
        OreMachineConfig.CAN_COPY_BLOCK.set(ores);
        OreMachineScreen screen = rightClick("minecraft:gold_ore", ItemStack.f_41583_);
        int top = thumbY(screen);
        // Scrolling up while already at the top counts as handled, but the thumb stays where it
        // was.
        assertTrue(screen.m_6050_(0, 0, 1));
        assertEquals(top, thumbY(screen));
        // A delta of -3 still moves only one row: the thumb drops by 108 / 8 = 13 pixels.
        screen.m_6050_(0, 0, -3);
        assertEquals(top + 108 / 8, thumbY(screen));
        // Five more downward events move just one more row, to 26 pixels below the top, so two
        // rows is as far as 56 entries scroll.
        for (int i = 0; i < 5; i++) screen.m_6050_(0, 0, -1);
        assertEquals(top + 2 * 108 / 8, thumbY(screen));
        // Two upward events bring the view back to the top, so the first drawn item is diamond ore
        // again.
        screen.m_6050_(0, 0, 2);
        screen.m_6050_(0, 0, 2);
        GuiGraphics.Drawn icon = render(screen, 0, 0, "item").get(0);
        // The icon's hover area is 16 pixels wide: an offset of 15 from its corner shows the
        // item's tooltip, and an offset of 16 shows none.
        assertEquals("minecraft:diamond_ore", render(screen, icon.x() + 15, icon.y() + 15, "tooltip").get(0).what());
        assertEquals(List.of(), render(screen, icon.x() + 16, icon.y(), "tooltip"));
    }
}
