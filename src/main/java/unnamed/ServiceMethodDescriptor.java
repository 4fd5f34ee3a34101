/*
 * Immutable snapshot of a service method taken from an X41 builder. It keeps the reflective Method
 * and its class, the relative URL and HTTP method. It also keeps the body, form and multipart
 * flags, the per-parameter handlers, the return type, and whether the method is a suspend
 * function.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ServiceMethodDescriptor
{
    public final Class serviceClass;
    public final Method method;
    public final Uh0[] parameterHandlers;
    public final c90 converter;
    public final String relativeUrl;
    public final String httpMethod;
    public final u60 requestBody;
    public final PB0 returnType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final boolean isSuspend;

    public ServiceMethodDescriptor(final X41 builder) {
        this.serviceClass = builder.b;
        this.method = builder.c;
        // The converter is not a direct builder field; it is read from the builder's a.n and cast
        // to c90.
        this.converter = (c90)builder.a.n;
        this.relativeUrl = builder.o;
        this.httpMethod = builder.s;
        this.requestBody = builder.t;
        this.returnType = builder.u;
        this.hasBody = builder.p;
        this.isFormEncoded = builder.q;
        this.isMultipart = builder.r;
        this.parameterHandlers = builder.w;
        this.isSuspend = builder.x;
    }
}
