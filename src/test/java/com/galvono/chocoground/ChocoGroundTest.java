/*
 * Runs the plugin through the stub server's main, feeding position triples on standard input and
 * comparing the captured output: one placed-or-cancelled line per triple, after any messages that
 * triple's move or placement prints.
 */
package com.galvono.chocoground;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class ChocoGroundTest {
    private String run(String positions, String... permissions) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(positions.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // The arguments become the test player's permission list.
        Server.main(permissions);
        return out.toString("UTF-8");
    }

    @Test
    public void airbornePlayerCannotPlaceUntilLanded() throws Exception {
        assertEquals("placed\nisAir\n§eTest\ncancelled\n§eTest\ncancelled\nplaced\n", run("0 64 0\n0 70 0\n0 70 0\n0 64 0\n"));
    }

    @Test
    public void allowedPlayerPlacesInTheAir() throws Exception {
        assertEquals("isAir\nplaced\n", run("0 70 0\n", "chocoground.allow"));
    }
}
