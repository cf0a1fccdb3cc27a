package velrato.android.common.structure.data.db;

import java.util.Stack;

/**
 * Comfortable helper for creating your SQL queries with a simple DSL, which inserts white spaces and comma's automatically.
 */
public final class QueryBuilder {
    /**
     * Parts are joined in insertion order. Stack is used for the pop in appendList, which removes
     * the trailing separator.
     */
    public Stack<String> parts = new Stack<>();

    public final Query build() {
        StringBuilder builder = new StringBuilder();

        // Iteration runs bottom to top, following call order. For example,
        // select("a","b").from("t").limit(5) gives "SELECT a, b FROM t LIMIT 5".
        for (String part : parts) {
            builder.append(part);
        }

        return new Query(builder.toString());
    }

    public final QueryBuilder select(String... columns) {
        parts.add("SELECT");
        parts.add(" ");
        appendList(columns);

        return this;
    }

    /**
     * Selects 'SELECT max(column)' instead of the normal 'SELECT <columns>' format of {@link QueryBuilder#select(String...)}.
     *
     * @param column The single column to return.
     * @return The query builder fluent returned with "SELECT max(column)" inserted.
     */
    public final QueryBuilder selectMax(String column) {
        parts.add("SELECT");
        parts.add(" ");

        parts.add("max(" + column + ")");
        return this;
    }

    public final QueryBuilder selectAll() {
        parts.add("SELECT");
        parts.add(" ");
        parts.add("*");

        return this;
    }

    public final QueryBuilder from(String... tables) {
        return appendClauseWithValues("FROM", tables);
    }

    /**
     * Only appends " = value", so the column must already be in the query, for example via
     * appendClause("WHERE", "name"). A null value throws NullPointerException.
     */
    public final QueryBuilder whereEquals(Object value) {
        // Single quotes are doubled to keep the value inside the SQL string literal.
        String stringValue = "'" + value.toString().replace("'", "''") + "'";
        // Numbers go in unquoted and everything else is quoted. For example, 5 gives " = 5" and
        // O'Neil gives " = 'O''Neil'".
        String toAppend = value instanceof Number ? value.toString() : stringValue;
        return appendClause("=", toAppend);
    }

    public final QueryBuilder isNotNull() {
        // No keyword is added, so this attaches directly to the previous part, usually a column
        // name.
        parts.add(" ");
        parts.add("IS NOT NULL");
        return this;
    }

    public final QueryBuilder isNull() {
        parts.add(" ");
        parts.add("IS NULL");
        return this;
    }

    public final QueryBuilder whereGreaterOrEqual(Number value) {
        return appendClause(">=", value.toString());
    }

    public final QueryBuilder whereLessOrEqual(Number value) {
        // Unlike whereGreaterOrEqual, a null value is written as the text null here instead of
        // throwing.
        return appendClause("<=", String.valueOf(value));
    }

    public final QueryBuilder orderBy(String... columns) {
        return appendClauseWithValues("ORDER BY", columns);
    }

    public final QueryBuilder limit(int limit) {
        return appendClause("LIMIT", String.valueOf(limit));
    }

    /**
     * Every clause starts with a space, so chained calls produce single spaces between parts.
     */
    public final QueryBuilder appendClause(String keyword, String value) {
        appendKeyword(keyword);
        parts.add(value);

        return this;
    }

    public final QueryBuilder appendClauseWithValues(String keyword, String... values) {
        appendKeyword(keyword);
        appendList(values);

        return this;
    }

    private void appendKeyword(String keyword) {
        parts.add(" ");
        parts.add(keyword);
        parts.add(" ");
    }

    /**
     * Expects at least one value. With none, pop removes the preceding part, such as the space
     * after a keyword, or throws EmptyStackException on an empty builder.
     */
    private void appendList(String[] columns) {
        for (String column : columns) {
            parts.add(column);
            parts.add(", ");
        }

        // Remove the last separator
        parts.pop();
    }

    public final class Query {
        public String sql;

        public Query(String sql) {
            this.sql = sql;
        }
    }
}
