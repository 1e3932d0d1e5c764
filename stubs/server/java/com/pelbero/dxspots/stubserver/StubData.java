// Stand-in for the DX Spots app's own web API, which can't be had here: the data behind StubApiServer
// (prefix table, band plan, call-sign records and seed spots), read from small CSV files in the data folder.
package com.pelbero.dxspots.stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StubData {

    record Prefix(String prefix, String country, int cqZone) {}

    record BandRange(String band, double lowKhz, double highKhz, String mode) {}

    record SeedSpot(String dxCall, String freq, String spotter, int minutesAgo) {}

    final Path flagDir;
    final List<SeedSpot> seedSpots = new ArrayList<>();
    private final List<Prefix> prefixes = new ArrayList<>();
    private final List<BandRange> bandPlan = new ArrayList<>();
    private final List<String> callFields;
    private final Map<String, String[]> callRecords = new HashMap<>();

    StubData(Path dir) throws IOException {
        flagDir = dir.resolve("flags");
        for (String[] row : rows(dir.resolve("prefixes.csv"))) {
            prefixes.add(new Prefix(row[0].toUpperCase(Locale.ROOT), row[1], Integer.parseInt(row[2])));
        }
        for (String[] row : rows(dir.resolve("bandplan.csv"))) {
            bandPlan.add(new BandRange(row[0], Double.parseDouble(row[1]), Double.parseDouble(row[2]), row[3]));
        }
        for (String[] row : rows(dir.resolve("seedspots.csv"))) {
            seedSpots.add(new SeedSpot(row[0], row[1], row[2], Integer.parseInt(row[3])));
        }
        List<String[]> calls = readCsv(dir.resolve("callsigns.csv"));
        callFields = List.of(calls.get(0));
        for (String[] row : calls.subList(1, calls.size())) {
            callRecords.put(row[0].toUpperCase(Locale.ROOT), row);
        }
    }

    /** The prefix row with the longest prefix the call starts with, or null. */
    Prefix prefixOf(String call) {
        Prefix best = null;
        for (Prefix p : prefixes) {
            if (call.startsWith(p.prefix()) && (best == null || p.prefix().length() > best.prefix().length())) {
                best = p;
            }
        }
        return best;
    }

    /** The first band-plan range holding the frequency, or null. */
    BandRange rangeOf(double khz) {
        for (BandRange r : bandPlan) {
            if (khz >= r.lowKhz() && khz <= r.highKhz()) {
                return r;
            }
        }
        return null;
    }

    /** The lookup record of a call; an unknown call gives every field "". */
    JsonObject lookup(String call) {
        String[] row = callRecords.get(call.trim().toUpperCase(Locale.ROOT));
        JsonObject result = new JsonObject();
        for (int i = 0; i < callFields.size(); i++) {
            result.addProperty(callFields.get(i), row != null && i < row.length ? row[i] : "");
        }
        return result;
    }

    /** Data rows of a CSV file, without its header line. */
    private static List<String[]> rows(Path file) throws IOException {
        List<String[]> all = readCsv(file);
        return all.subList(1, all.size());
    }

    /** All lines of a CSV file split on ',' and trimmed; blank lines and '#' comment lines are skipped. */
    private static List<String[]> readCsv(Path file) throws IOException {
        List<String[]> result = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split(",", -1);
            for (int i = 0; i < cells.length; i++) {
                cells[i] = cells[i].trim();
            }
            result.add(cells);
        }
        return result;
    }
}
