/*
 * Narrows Glide's RequestOptions so that chained calls keep the AppRequestOptions type instead of
 * falling back to RequestOptions. Every method forwards its arguments unchanged to the same-named
 * superclass method and casts the result back, adding no fields and no logic. All settings
 * therefore live in the inherited state, and Glide's ordering rules carry over unchanged: lock
 * freezes the options, autoClone makes later mutators return a modified copy, and apply merges
 * another options object in. Because of that copy behaviour, callers must chain on the returned
 * object rather than on the receiver.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final and field-free, so an instance can go anywhere a RequestOptions or BaseRequestOptions is
 * accepted, for example RequestBuilder.apply, and behaves exactly as the superclass does.
 */
public final class AppRequestOptions extends RequestOptions {

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#autoClone
     * see com.bumptech.glide.request.BaseRequestOptions#autoClone
     */
    @NonNull
    @Override
    public final AppRequestOptions autoClone() {
        // Glide locks the options and turns on copy-on-write, returning this same object, which is
        // why the cast holds; calling it on options already locked without autoClone makes Glide
        // throw.
        return (AppRequestOptions) super.autoClone();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#apply
     * see com.bumptech.glide.request.BaseRequestOptions#apply
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Merges only the settings that were explicitly set on o; untouched settings keep their
        // values here. Order decides the winner, e.g. centerCrop() followed by apply(options
        // holding fitCenter) ends with fitCenter.
        return (AppRequestOptions) super.apply(o);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#centerCrop
     * see com.bumptech.glide.request.BaseRequestOptions#centerCrop
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions centerCrop() {
        // The cast narrows the superclass's RequestOptions return type so a chain such as
        // centerCrop().placeholder(id) stays typed as AppRequestOptions; it relies on the
        // superclass returning this object or a copy of the same runtime class.
        return (AppRequestOptions) super.centerCrop();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#centerInside
     * see com.bumptech.glide.request.BaseRequestOptions#centerInside
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions centerInside() {
        // Like every transformation setter here, this replaces an earlier Bitmap transformation
        // instead of stacking with it, so the last of centerCrop, centerInside, circleCrop or
        // fitCenter wins.
        return (AppRequestOptions) super.centerInside();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#circleCrop
     * see com.bumptech.glide.request.BaseRequestOptions#circleCrop
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions circleCrop() {
        // Combining a circle crop with another transformation needs the varargs transform call;
        // two separate calls keep only the later one.
        return (AppRequestOptions) super.circleCrop();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#clone
     * see com.bumptech.glide.request.BaseRequestOptions#clone
     */
    @SuppressWarnings({"CheckResult", "NullableProblems"})
    @CheckResult
    @Override
    public final AppRequestOptions clone() {
        // The copy is unlocked and independent of this object, so it can be changed even when this
        // one is locked; the cast assumes the copy keeps the runtime class.
        return (AppRequestOptions) super.clone();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#decode
     * see com.bumptech.glide.request.BaseRequestOptions#decode
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        // The unchecked suppression covers the wildcard Class argument; the chosen class limits
        // which decoders Glide may pick for the load.
        return (AppRequestOptions) super.decode(resourceClass);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#disallowHardwareConfig
     * see com.bumptech.glide.request.BaseRequestOptions#disallowHardwareConfig
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps out of the hardware configuration, so their pixels stay readable
        // from code running on the CPU.
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#diskCacheStrategy
     * see com.bumptech.glide.request.BaseRequestOptions#diskCacheStrategy
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Replaces any earlier strategy outright; strategies are never combined.
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#dontAnimate
     * see com.bumptech.glide.request.BaseRequestOptions#dontAnimate
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions dontAnimate() {
        // Stops animated resources such as GIFs from animating; it is a decode option and does not
        // affect the transition set on a builder.
        return (AppRequestOptions) super.dontAnimate();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#dontTransform
     * see com.bumptech.glide.request.BaseRequestOptions#dontTransform
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions dontTransform() {
        // Clears every transformation set before it, so order matters: dontTransform() then
        // centerCrop() still crops, while centerCrop() then dontTransform() does not.
        return (AppRequestOptions) super.dontTransform();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#downsample
     * see com.bumptech.glide.request.BaseRequestOptions#downsample
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#encodeFormat
     * see com.bumptech.glide.request.BaseRequestOptions#encodeFormat
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#encodeQuality
     * see com.bumptech.glide.request.BaseRequestOptions#encodeQuality
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        // The 0 to 100 range is only a lint hint from the annotation; this override adds no
        // runtime check and passes the value through.
        return (AppRequestOptions) super.encodeQuality(quality);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#error
     * see com.bumptech.glide.request.BaseRequestOptions#error
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions error(@Nullable Drawable errorDrawable) {
        // Setting the drawable form clears any earlier resource-id form, and the int overload does
        // the reverse, so only the last error call counts.
        return (AppRequestOptions) super.error(errorDrawable);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#error
     * see com.bumptech.glide.request.BaseRequestOptions#error
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#fallback
     * see com.bumptech.glide.request.BaseRequestOptions#fallback
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions fallback(@Nullable Drawable fallbackDrawable) {
        // The fallback is shown when the model given to load is null, in place of the error
        // placeholder.
        return (AppRequestOptions) super.fallback(fallbackDrawable);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#fallback
     * see com.bumptech.glide.request.BaseRequestOptions#fallback
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions fallback(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.fallback(resourceId);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#fitCenter
     * see com.bumptech.glide.request.BaseRequestOptions#fitCenter
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#format
     * see com.bumptech.glide.request.BaseRequestOptions#format
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions format(@NonNull DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#frame
     * see com.bumptech.glide.request.BaseRequestOptions#frame
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        // The time is in microseconds and picks which video frame is decoded, e.g. 2,000,000 asks
        // for the frame near two seconds.
        return (AppRequestOptions) super.frame(frameTimeMicros);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#lock
     * see com.bumptech.glide.request.BaseRequestOptions#lock
     */
    @NonNull
    @Override
    public final AppRequestOptions lock() {
        // Once locked, further mutators throw unless autoClone is enabled; not marked CheckResult
        // because it returns this same object.
        return (AppRequestOptions) super.lock();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#onlyRetrieveFromCache
     * see com.bumptech.glide.request.BaseRequestOptions#onlyRetrieveFromCache
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        // With true, a load that misses every cache fails instead of fetching from the source.
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#optionalCenterCrop
     * see com.bumptech.glide.request.BaseRequestOptions#optionalCenterCrop
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions optionalCenterCrop() {
        // Unlike centerCrop, the optional forms do not mark a transformation as required, so
        // resource types that cannot be transformed load untransformed instead of failing.
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#optionalCenterInside
     * see com.bumptech.glide.request.BaseRequestOptions#optionalCenterInside
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#optionalCircleCrop
     * see com.bumptech.glide.request.BaseRequestOptions#optionalCircleCrop
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#optionalFitCenter
     * see com.bumptech.glide.request.BaseRequestOptions#optionalFitCenter
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    /**
     * Bitmap-only optional transformation; raw types are suppressed because the Transformation
     * generics do not line up with the superclass signature.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * Registers the transformation only for resourceClass, leaving transformations for other
     * resource classes untouched.
     */
    @SuppressWarnings({"CheckResult", "NullableProblems"})
    @NonNull
    @CheckResult
    @Override
    public final <Y> AppRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#override
     * see com.bumptech.glide.request.BaseRequestOptions#override
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions override(int size) {
        // Square shorthand: override(200) requests the same size as override(200, 200).
        return (AppRequestOptions) super.override(size);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#override
     * see com.bumptech.glide.request.BaseRequestOptions#override
     */
    @SuppressWarnings({"CheckResult", "NullableProblems"})
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions override(int width, int height) {
        // Fixes the requested width and height instead of waiting for the target's measured size.
        return (AppRequestOptions) super.override(width, height);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#placeholder
     * see com.bumptech.glide.request.BaseRequestOptions#placeholder
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (AppRequestOptions) super.placeholder(placeholderDrawable);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#placeholder
     * see com.bumptech.glide.request.BaseRequestOptions#placeholder
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions placeholder(@DrawableRes int resourceId) {
        // Like error, the int and Drawable placeholder forms clear each other, so the last call
        // wins.
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#priority
     * see com.bumptech.glide.request.BaseRequestOptions#priority
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions priority(@NonNull Priority priority) {
        // Affects only the order in which queued loads start.
        return (AppRequestOptions) super.priority(priority);
    }

    /**
     * Options are keyed by Option, so setting the same option twice keeps the later value.
     */
    @SuppressWarnings({"CheckResult", "NullableProblems"})
    @NonNull
    @CheckResult
    @Override
    public final <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    /**
     * The key becomes part of the cache keys, so changing it makes earlier cached results for the
     * same model miss.
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#sizeMultiplier
     * see com.bumptech.glide.request.BaseRequestOptions#sizeMultiplier
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        // Scales the target size, e.g. 0.5 on a 400 by 300 target loads at 200 by 150; the 0 to 1
        // range is only annotated here.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#skipMemoryCache
     * see com.bumptech.glide.request.BaseRequestOptions#skipMemoryCache
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions skipMemoryCache(boolean skip) {
        // True bypasses the in-memory cache for both reading and writing, leaving the disk cache
        // to the disk strategy.
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#theme
     * see com.bumptech.glide.request.BaseRequestOptions#theme
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions theme(@Nullable Resources.Theme theme) {
        // Used when resolving drawable resource ids, so themed attributes inside those drawables
        // resolve against this theme.
        return (AppRequestOptions) super.theme(theme);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#timeout
     * see com.bumptech.glide.request.BaseRequestOptions#timeout
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions timeout(@IntRange(from = 0L) int timeout) {
        // The value is in milliseconds and applies to network fetches.
        return (AppRequestOptions) super.timeout(timeout);
    }

    /**
     * Marks the transformation as required, so a resource type it cannot handle fails the load
     * instead of loading untransformed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * Deprecated alias of the varargs transform below, kept for callers of the old name.
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.transforms(transformations);
    }

    /**
     * Required transformation for one resource class; other classes keep their own entries.
     */
    @SuppressWarnings({"CheckResult", "NullableProblems"})
    @NonNull
    @CheckResult
    @Override
    public final <Y> AppRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (AppRequestOptions) super.transform(resourceClass, transformation);
    }

    /**
     * With more than one element Glide wraps them in a single multi-transformation applied in
     * array order, e.g. centerCrop then circleCrop crops first; one element acts like
     * transform(one).
     */
    @SuppressWarnings("unchecked")
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.transform(transformations);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#useAnimationPool
     * see com.bumptech.glide.request.BaseRequestOptions#useAnimationPool
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions useAnimationPool(boolean flag) {
        // Chooses which of Glide's executor pools runs the load.
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * @override com.bumptech.glide.request.BaseRequestOptions#useUnlimitedSourceGeneratorsPool
     * see com.bumptech.glide.request.BaseRequestOptions#useUnlimitedSourceGeneratorsPool
     */
    @NonNull
    @CheckResult
    @Override
    public final AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }
}
