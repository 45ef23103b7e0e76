/*
 * Narrows Glide's RequestBuilder so that chained calls keep returning FileRequestBuilder, and
 * supplies the download-only request used for loads that produce a File. Nearly every override
 * forwards to the same-named RequestBuilder method and casts the result, adding no state. clone,
 * listener, every load and thumbnail overload, getDownloadOnlyRequest and the error overloads
 * taking a Drawable, a model or a builder still declare RequestBuilder as their return type, so a
 * chain continuing after them sees the wider type. The copy constructor fixes the transcode class
 * to File while taking the other builder's setup and options.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * @param <TranscodeType> transcode type
 */
public final class FileRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Copies the options of another builder into a request that transcodes to {@link File}.
     */
    @SuppressWarnings("unchecked")
    public FileRequestBuilder(@NonNull RequestBuilder<?> other) {
        // The cast goes through Class<?> because Java rejects a direct cast from Class<File> to
        // Class<TranscodeType>; getDownloadOnlyRequest calls this with TranscodeType File, which
        // matches the class passed here.
        super((Class<TranscodeType>) (Class<?>) File.class, other);
    }

    /**
     * Fresh-builder constructor: binds the builder to the Glide instance, the RequestManager that
     * tracks its requests, the transcode class it will deliver and a Context.
     */
    public FileRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * @implSpec com.bumptech.glide.RequestBuilder#addListener(RequestListener)
     */
    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> l) {
        // Appends to the listener list, so earlier listeners stay registered, whereas
        // listener(...) replaces them all.
        return (FileRequestBuilder<TranscodeType>) super.addListener(l);
    }

    /**
     * @implSpec com.bumptech.glide.RequestBuilder#apply(BaseRequestOptions)
     */
    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges only options explicitly set on requestOptions; later calls win where both set a
        // value, e.g. apply(centerCrop) then apply(fitCenter) ends with fitCenter.
        return (FileRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> autoClone() {
        // Locks the builder and makes later option calls return modified copies, so one configured
        // builder can serve as a reusable template.
        return (FileRequestBuilder<TranscodeType>) super.autoClone();
    }

    /**
     * @implSpec com.bumptech.glide.RequestBuilder#circleCrop()
     */
    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> circleCrop() {
        // Replaces any earlier Bitmap transformation; the last crop or fit call wins.
        return (FileRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> centerCrop() {
        return (FileRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> centerInside() {
        return (FileRequestBuilder<TranscodeType>) super.centerInside();
    }

    @SuppressWarnings({"CheckResult", "NullableProblems"})
    @CheckResult
    @Override
    public final RequestBuilder<TranscodeType> clone() {
        // The declared type is RequestBuilder, so code chaining after clone() needs a cast to
        // reach this type again; the copy can change without touching this builder.
        return (FileRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * @implSpec com.bumptech.glide.RequestBuilder#diskCacheStrategy(DiskCacheStrategy)
     */
    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Replaces the earlier strategy outright.
        return (FileRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @SuppressWarnings({"CheckResult", "unchecked"})
    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // The unchecked suppression covers the wildcard Class argument passed through.
        return (FileRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> disallowHardwareConfig() {
        // Keeps decoded bitmaps readable from CPU code by ruling out hardware bitmaps.
        return (FileRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> dontAnimate() {
        // Stops animated resources such as GIFs from animating; the transition option is separate.
        return (FileRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> dontTransform() {
        // Clears transformations set earlier; ones set after it still apply.
        return (FileRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (FileRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * @implSpec com.bumptech.glide.RequestBuilder#error(int)
     */
    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        // Clears any error Drawable set earlier, and the Drawable overload clears this id, so the
        // last call counts.
        return (FileRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (FileRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // The 0 to 100 range is only annotated; this override does no runtime check.
        return (FileRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * @implSpec com.bumptech.glide.RequestBuilder#override(int, int)
     */
    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the load size instead of waiting for the target to be measured.
        return (FileRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> fallback(@Nullable Drawable fallbackDrawable) {
        // Shown when the model is null, in place of the error placeholder.
        return (FileRequestBuilder<TranscodeType>) super.fallback(fallbackDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> fitCenter() {
        return (FileRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (FileRequestBuilder<TranscodeType>) super.format(format);
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> frame(@IntRange(from = 0L) long frameTimeMicros) {
        // Microseconds into a video, e.g. 1,500,000 asks for the frame near 1.5 seconds.
        return (FileRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * @implSpec com.bumptech.glide.RequestBuilder#placeholder(int)
     */
    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (FileRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @SuppressWarnings({"CheckResult", "NullableProblems"})
    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<File> getDownloadOnlyRequest() {
        // Builds a separate File-typed builder copied from this one, so this builder stays
        // unchanged. The copied options are merged first and the download-only options applied
        // last, so they win wherever both set a value, such as disk cache strategy or priority.
        return (FileRequestBuilder<File>) new FileRequestBuilder<File>(this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * @implSpec com.bumptech.glide.RequestBuilder#transform(Transformation[])
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // More than one transformation is applied in array order as one combined transformation.
        return (FileRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    /**
     * @implSpec com.bumptech.glide.RequestBuilder#transition(TransitionOptions)
     */
    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Controls how the loaded resource replaces the placeholder when shown in the target.
        return (FileRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces every listener added before with this one; passing null leaves none registered.
        return (FileRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> load(@Nullable Object model) {
        // The runtime type of model decides which registered loader Glide uses; a null model shows
        // the fallback or error placeholder.
        return (FileRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> lock() {
        // After lock, option calls throw unless autoClone was enabled.
        return (FileRequestBuilder<TranscodeType>) super.lock();
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // True makes a cache miss fail the load instead of fetching the source.
        return (FileRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Optional forms do not require a transformation, so untransformable resources load as
        // they are.
        return (FileRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> optionalCenterInside() {
        return (FileRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (FileRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> optionalFitCenter() {
        return (FileRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Bitmap-only optional transformation; other resource classes keep their own entries.
        return (FileRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Changes only the order in which queued loads start.
        return (FileRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public final <Y> FileRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // A second set of the same Option replaces the first value.
        return (FileRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // Part of the cache key, so a new signature makes earlier cached results miss.
        return (FileRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Scales the target size, e.g. 0.5 on 400 by 300 loads at 200 by 150.
        return (FileRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // Bypasses only the memory cache; the disk cache follows the disk strategy.
        return (FileRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // Resolves themed attributes when drawable resource ids are loaded.
        return (FileRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
        // Runs thumbRequest alongside the main load and shows its result until the full one
        // arrives.
        return (FileRequestBuilder<TranscodeType>) super.thumbnail(thumbRequest);
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> timeout(@IntRange(from = 0L) int timeout) {
        // Milliseconds, applied to network fetches.
        return (FileRequestBuilder<TranscodeType>) super.timeout(timeout);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias of transform with the same arguments.
        return (FileRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        // Picks the executor pool used for animated resources.
        return (FileRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public final FileRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Picks the executor pool that fetches source data.
        return (FileRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> error(@Nullable Drawable errorDrawable) {
        // Declared as RequestBuilder, unlike the int overload, so chaining after it loses the
        // narrow type.
        return (FileRequestBuilder<TranscodeType>) super.error(errorDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (FileRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public final <Y> FileRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Optional transformation for one resource class only.
        return (FileRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> override(int size) {
        // Square shorthand: override(120) equals override(120, 120).
        return (FileRequestBuilder<TranscodeType>) super.override(size);
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> placeholder(@Nullable Drawable placeholderDrawable) {
        return (FileRequestBuilder<TranscodeType>) super.placeholder(placeholderDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public final <Y> FileRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Required transformation for resourceClass only.
        return (FileRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public final FileRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (FileRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> error(@Nullable Object errorModel) {
        // Loads errorModel as a separate request when the main load fails.
        return (FileRequestBuilder<TranscodeType>) super.error(errorModel);
    }

    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // Runs errorBuilder as the request started when the main load fails.
        return (FileRequestBuilder<TranscodeType>) super.error(errorBuilder);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        // The bitmap itself is the model, so no fetch happens before decoding.
        return (FileRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (FileRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> load(@Nullable String string) {
        // The string may be a URL, a file path or a URI string; Glide picks the loader from its
        // form.
        return (FileRequestBuilder<TranscodeType>) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (FileRequestBuilder<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> load(@Nullable File file) {
        return (FileRequestBuilder<TranscodeType>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        // Takes a drawable or raw resource id; null behaves like a null model.
        return (FileRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Deprecated
    @CheckResult
    @Override
    public final RequestBuilder<TranscodeType> load(@Nullable URL url) {
        // Deprecated URL form; the String and Uri overloads take the same addresses.
        return (FileRequestBuilder<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        // The byte array is decoded directly as the model.
        return (FileRequestBuilder<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbRequests) {
        // Takes several thumbnail requests at once, as the varargs overload does.
        return (FileRequestBuilder<TranscodeType>) super.thumbnail(thumbRequests);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbRequests) {
        return (FileRequestBuilder<TranscodeType>) super.thumbnail(thumbRequests);
    }

    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public final RequestBuilder<TranscodeType> thumbnail(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Deprecated: loads the same model at sizeMultiplier of the target size as the thumbnail,
        // e.g. 0.25 on a 400 by 400 target gives 100 by 100.
        return (FileRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }
}
