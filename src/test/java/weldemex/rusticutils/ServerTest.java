/*
 * Checks the roll and repair commands end to end: run writes a config holding the chat radius,
 * feeds player and command lines to Server.main on standard input and returns what it prints.
 */
package weldemex.rusticutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import standin.Server;

public class ServerTest {
    private String run(String radius, String input) throws Exception {
        Path config = Files.createDirectories(Files.createTempDirectory("game").resolve("config"));
        Files.writeString(config.resolve("rusticutils-common.toml"), "rollChatRadius = " + radius);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out));
        Server.main(new String[] {config.getParent().toString()});
        return out.toString();
    }

    @Test
    public void roll() throws Exception {
        // Fields are name, x y z, permission, max damage and damage; max damage -1 leaves the hand
        // empty. Bo is 10 from Al, Cy 30.
        String players = "player Al 0 0 0 0 -1 0\nplayer Bo 10 0 0 0 -1 0\nplayer Cy 30 0 0 0 -1 0\n";
        // At radius 20 Bo hears Al's roll but Cy does not; \2 makes the returned value equal the
        // printed total, and 2D6 is echoed as 2d6.
        assertTrue(run("20", players + "Al roll 2D6\nAl roll 2x6\n").matches("\\[Al] (Al rolled 2d6: (\\d+) \\[\\d+, \\d+])\n\\[Bo] \\1\n"
                + "Al /roll 2D6 -> \\2\n\\[Al] Invalid dice expression. Use format like 2d6, 1d20.\nAl /roll 2x6 -> 0\n"));
        assertTrue(run("0", players + "Al roll 1d6\n").contains("[Cy] Al rolled 1d6: "));
    }

    @Test
    public void repair() throws Exception {
        // Op's damage 100 drops by 30, then a 500 repair stops at the 70 left; Bo's permission 1
        // hides the command.
        assertEquals("[Op] Repaired by 30 durability.\nOp /repair 30 -> 30\n[Op] Repaired by 70 durability.\nOp /repair 500 -> 70\n"
                + "[No] You must be holding an item.\nNo /repair 1 -> 0\n[Bo] Unknown or incomplete command: /repair 5\nBo /repair 5 -> 0\n",
                run("50", "player Op 0 0 0 2 250 100\nplayer No 0 0 0 2 -1 0\nplayer Bo 0 0 0 1 250 100\n"
                        + "Op repair 30\nOp repair 500\nNo repair 1\nBo repair 5\n"));
    }
}
