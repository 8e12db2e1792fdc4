package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server's state: the seed's tables, each a list of rows, changed in place by the requests.
 */
@SuppressWarnings("unchecked")
public class Data {
    public final Map<String, Object> tables;

    Data(Map<String, Object> tables) {
        this.tables = tables;
    }

    public List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public Map<String, Object> object(String name) {
        return (Map<String, Object>) tables.get(name);
    }

    /** The first row whose key holds the value (compared as text), or null. */
    public Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) return row;
        }
        return null;
    }

    public List<Map<String, Object>> findAll(String table, String key, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) rows.add(row);
        }
        return rows;
    }

    /** A new id for the table: one past the largest there. */
    public String nextId(String table, String key) {
        int max = 0;
        for (Map<String, Object> row : table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(String.valueOf(row.get(key))));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /** The rows of one page of ten, pages counted from 1. */
    public static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * 10);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + 10)));
    }
}
