/*
 * Splits the Alipay result string on semicolons. For each part, the text between the first "={"
 * and the last "}" becomes that field's value; fields not present stay null.
 */
package com.lanretor.userclient.utils;

/**
 * Alipay's answer, "resultStatus={9000};result={...};memo={...}", split into its parts.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) return;
        for (String part : rawResult.split(";")) {
            // resultStatus is tested first because it also starts with "result".
            if (part.startsWith("resultStatus")) resultStatus = value(part);
            else if (part.startsWith("result")) result = value(part);
            else if (part.startsWith("memo")) memo = value(part);
        }
    }

    private static String value(String part) {
        int start = part.indexOf("={") + 2;
        int end = part.lastIndexOf("}");
        // For resultStatus={9000}, start is 14 and end is 18, giving 9000; a part without "={"
        // gives start 1, and so an empty text.
        return start > 1 && end >= start ? part.substring(start, end) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
