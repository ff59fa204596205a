// Stand-in for Glide's RequestListener: told when a request has failed or its image is ready.
package com.bumptech.glide.request;

public interface RequestListener<T, R> {
    boolean onException(Exception e, T model, boolean isFirstResource);

    boolean onResourceReady(R resource, T model, boolean isFirstResource);
}
