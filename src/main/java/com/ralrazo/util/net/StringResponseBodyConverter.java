/*
 * Turns a response body into a CommonResponse<String> by parsing it as a JSON object and copying
 * its code, result and tip_msg fields. result keeps its text form, so a nested object or array
 * arrives as JSON text for the caller to parse.
 */
package com.ralrazo.util.net;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class StringResponseBodyConverter implements Converter<ResponseBody, CommonResponse<String>> {

    @Override
    public CommonResponse<String> convert(ResponseBody value) throws IOException {
        String response = value.string();
        CommonResponse<String> commonResponse = null;

        try {
            JSONObject jsonObject = new JSONObject(response);
            // Invalid JSON fails the call with an IOException.
            commonResponse = new CommonResponse<>();
            // Missing keys become defaults: optInt gives 0 and optString gives an empty string.
            commonResponse.setCode(jsonObject.optInt("code"));
            commonResponse.setResult(jsonObject.optString("result"));
            commonResponse.setTip_msg(jsonObject.optString("tip_msg"));

        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            // The body is closed after both a successful parse and a failed one.
            value.close();
        }
        return commonResponse;
    }
}
