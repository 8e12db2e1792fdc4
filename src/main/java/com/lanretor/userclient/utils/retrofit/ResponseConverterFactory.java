/*
 * Plugs Jackson into Retrofit. For each body type Retrofit asks about, it builds a Jackson reader
 * or writer bound to that exact type from one shared ObjectMapper and wraps it in a converter.
 */
package com.lanretor.userclient.utils.retrofit;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory {
    private final ObjectMapper objectMapper;

    public static ResponseConverterFactory create() {
        // Uses a default ObjectMapper, so no custom Jackson settings apply.
        return create(new ObjectMapper());
    }

    private ResponseConverterFactory(ObjectMapper objectMapper) {
        // Rejects null at construction, so the converter methods can use objectMapper without
        // checks.
        if (objectMapper == null) throw new NullPointerException("gson == null");
        this.objectMapper = objectMapper;
    }

    /**
     * Create an instance using the given {@code objectMapper} for conversion.
     */
    public static ResponseConverterFactory create(ObjectMapper objectMapper) {
        return new ResponseConverterFactory(objectMapper);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Builds the JavaType from the full reflective Type, so generic replies such as
        // BaseData<List<BankCard>> keep their element type.
        JavaType javaType = objectMapper.getTypeFactory().constructType(type);
        ObjectReader reader = objectMapper.reader(javaType);
        // Never returns null, so Retrofit uses this factory for every response type and never
        // consults factories added after it.
        return new JacksonResponseBodyConverter<>(reader);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {

        JavaType javaType = objectMapper.getTypeFactory().constructType(type);
        ObjectWriter writer = objectMapper.writerWithType(javaType);
        return new JacksonRequestBodyConverter<>(writer);
    }
}
