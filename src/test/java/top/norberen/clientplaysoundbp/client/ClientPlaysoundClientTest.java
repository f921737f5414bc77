/*
 * Starts the mod inside the stubbed game once and checks, through printed text and the stub sound
 * manager's state, what each typed command or chat line does. startGame deletes the config file,
 * redirects standard output into OUT and calls Main.start, which must happen before any line is
 * handled. type clears OUT, passes one line to Main.handle and returns exactly what that line
 * printed, while playing lists the sounds currently started. Later jobs build on what earlier jobs
 * left playing or configured, so renaming a job can change what it sees.
 */
package top.norberen.clientplaysoundbp.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// One game for the whole class: the jobs run in the order of their names.
@TestMethodOrder(MethodOrderer.MethodName.class)
class ClientPlaysoundClientTest {
    /**
     * Receives everything the stubs print; because type resets it first, each return value holds
     * only one line's output.
     */
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static final Path CONFIG_FILE = Path.of("config/client-playsound.json5");
    private static final String TOTEM = "minecraft:item.totem.use";
    private static final String HARP = "minecraft:block.note_block.harp";
    private static final String STOP_HARP = "stop " + HARP + "\n";
    /**
     * Action-bar text expected after each successful command; the stub player adds the prefix when
     * overlay is true.
     */
    private static final String OK = "[action bar] §a✔\n";

    @BeforeAll
    static void startGame() throws Exception {
        // Without a config file the game starts from defaults, which job01 expects.
        Files.deleteIfExists(CONFIG_FILE);
        // UTF-8 here and in type's toString keeps § and ✔ intact; autoflush pushes each println
        // out at once.
        System.setOut(new PrintStream(OUT, true, StandardCharsets.UTF_8));
        // Runs the client entrypoints and then fires command registration; lines handled before
        // this would match no command.
        Main.start();
    }

    private static String type(String line) {
        OUT.reset();
        Main.handle(line);
        return OUT.toString(StandardCharsets.UTF_8);
    }

    /**
     * Example: played(HARP, 0.5F, 1) gives "play minecraft:block.note_block.harp volume=0.5
     * pitch=1.0" followed by OK, since a float 1 concatenates as 1.0.
     */
    private static String played(String id, float volume, float pitch) {
        return "play " + id + " volume=" + volume + " pitch=" + pitch + "\n" + OK;
    }

    /**
     * Each entry reads like "minecraft:block.note_block.harp 1.0 1.0", taken straight from the
     * stub sound manager's public list.
     */
    private static List<String> playing() {
        return class_310.method_1551().method_1483().playing.stream()
                .map(sound -> sound.method_4775() + " " + sound.method_4781() + " " + sound.method_4782()).toList();
    }

    @Test
    void job00NothingLoadedYet() {
        for (String line : List.of("/ss", "/setvol 0.5", "/setpitch 2", "/rs")) {
            assertEquals("error: No sound has been loaded! Use /ps <sound>.\n", type(line));
        }
        // "nope" matches no literal under the dispatcher root, so the stub's unknown-command error
        // reaches Main.handle's catch.
        assertEquals("error: Unknown or incomplete command\n", type("/nope"));
        assertEquals(List.of(), playing());
    }

    @Test
    void job01Load() {
        assertNotNull(ClientPlaysoundClient.getInstance());
        assertEquals(List.of("test sound|" + TOTEM), ClientPlaysoundClient.CONFIG.triggers());
    }

    @Test
    void job02PlaySound() {
        type("/ps " + TOTEM);
        // The short id gains the minecraft namespace, and the totem started just before is
        // expected to stop first.
        assertEquals("stop " + TOTEM + "\n" + played(HARP, 1, 1), type("/ps block.note_block.harp"));
        assertEquals(List.of(HARP + " 1.0 1.0"), playing());
        // no.such is a well-formed id but missing from sounds.json, so the stub prints unknown
        // sound and adds nothing, yet OK still follows.
        assertEquals(STOP_HARP + "unknown sound minecraft:no.such\n" + OK, type("/ps no.such"));
        // The whole text "Bad Id", space included, reaches identifier parsing and fails on the
        // capitals and the space.
        assertEquals("error: Invalid identifier: Bad Id\n", type("/ps Bad Id"));
        assertEquals(List.of(), playing());
    }

    @Test
    void job03Suggestions() {
        assertEquals("suggestions: " + TOTEM + "\n", type("?ps TOTEM"));
        assertEquals("suggestions: minecraft:ui.button.click\n", type("?ps Minecraft:UI"));
        // split keeps the trailing empty word, so the argument is reached with empty remaining
        // text and every known id is expected, alphabetically.
        assertEquals("suggestions: " + HARP + ", minecraft:entity.experience_orb.pickup, " + TOTEM + ", minecraft:ui.button.click\n", type("?ps "));
    }

    @Test
    void job04StopSound() {
        type("/ps block.note_block.harp");
        assertEquals(STOP_HARP + OK, type("/ss"));
        assertEquals(List.of(), playing());
    }

    @Test
    void job05StopAll() {
        type("/ps block.note_block.harp");
        // Starts a sound through the default chat trigger before everything is stopped.
        type("test sound");
        assertEquals("stop all\n" + OK, type("/ss all"));
        assertEquals(List.of(), playing());
    }

    @Test
    void job06SetVolume() {
        type("/ps block.note_block.harp");
        assertEquals(STOP_HARP + played(HARP, 0.5F, 1), type("/setvol 0.5"));
        // The bad float throws before the command runs, so harp stays at volume 0.5, as the next
        // line checks.
        assertEquals("error: Invalid float 'loud'\n", type("/setvol loud"));
        assertEquals(List.of(HARP + " 0.5 1.0"), playing());
    }

    @Test
    void job07SetPitch() {
        // No /ps here: it relies on job06 leaving harp at volume 0.5.
        assertEquals(STOP_HARP + played(HARP, 0.5F, 2), type("/setpitch 2"));
        assertEquals(List.of(HARP + " 0.5 2.0"), playing());
    }

    @Test
    void job08Replay() {
        // Replays with the volume and pitch set by job06 and job07.
        assertEquals(STOP_HARP + played(HARP, 0.5F, 2), type("/rs"));
        assertEquals(List.of(HARP + " 0.5 2.0"), playing());
    }

    @Test
    void job09ChatTriggers() {
        type("/ps block.note_block.harp");
        assertEquals("[chat] someone said test sound\n" + STOP_HARP + played(TOTEM, 1, 1), type("someone said test sound"));
        assertEquals("[chat] no trigger\n", type("no trigger"));
        // Only "hi|" plus HARP is well formed: "abc|" names no sound, "x|Bad Id" a bad id, and "no
        // bar" lacks the separator.
        ClientPlaysoundClient.CONFIG.triggers(List.of("abc|", "x|Bad Id", "no bar", "hi|" + HARP));
        String invalid = "[action bar] one of your clientplaysound triggers is invalid! check the config.\n";
        // Three entries are malformed but only two warnings are expected, before harp replaces the
        // totem from the previous trigger.
        assertEquals("[chat] abc x hi no bar\n" + invalid + invalid + "stop " + TOTEM + "\n" + played(HARP, 1, 1), type("abc x hi no bar"));
        assertEquals(List.of(HARP + " 1.0 1.0"), playing());
    }

    @Test
    void job10Config() throws Exception {
        // With the file gone, createAndLoad is expected to write the defaults again, as the next
        // two lines check.
        Files.delete(CONFIG_FILE);
        assertEquals(List.of("test sound|" + TOTEM), ClientPlaysoundConfig.createAndLoad().triggers());
        assertTrue(Files.readString(CONFIG_FILE).contains("test sound|" + TOTEM));
        // A fresh createAndLoad reads this value back, so setting it must save the file.
        ClientPlaysoundClient.CONFIG.triggers(List.of("ding|" + HARP));
        assertEquals(List.of("ding|" + HARP), ClientPlaysoundConfig.createAndLoad().triggers());
    }
}
