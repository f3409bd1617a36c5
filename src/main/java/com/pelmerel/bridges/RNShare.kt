/*
 * Exposes sharing actions to React Native: listing which share targets are installed, plain text
 * or link shares, and image or video stories. Story shares first load the image URL with Glide
 * into a renderer target. That target's result callback hands the rendered asset and the current
 * activity to the shared ShareStoryLauncher. The promise is resolved or rejected inside that
 * callback, not when the bridge method returns. The video story path also collects a download flow
 * on the app's IO scope and passes each emission to handleDownloaderResult, so the promise stays
 * pending until the download succeeds or fails.
 */
package com.pelmerel.bridges

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Telephony
import android.widget.Toast
import app.audio.limiter.UserAgent
import app.audio.limiter.launchOnIO
import com.bumptech.glide.Glide
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.pelmerel.ActivityNotFoundException
import com.pelmerel.R
import com.pelmerel.app.core.events.AnalyticsEvent
import app.download.DownloadResult
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import app.zenvolio.ContentPresenter
import app.share.FacebookStoryConfig
import app.share.InstagramStoryConfig
import app.share.InstagramVideoConfig
import app.share.ShareStoryLauncher
import app.share.StoryCardRenderer
import app.share3.ShareHelper
import app.share2.ShareImageTarget

class RNShare(private val reactContext: ReactApplicationContext) :
  RNBase(reactContext) {

  /**
   * One launcher instance serves every Facebook and Instagram story share made through this
   * module.
   */
  private val shareStoryCoordinator = ShareStoryLauncher()
  private val appScope = getEntryPointApplication().appScope()
  private val eventsService = getEntryPointApplication().getEventsService()


  /**
   * Glide loads the image as a bitmap into StoryCardRenderer, which is the load target. The result
   * reaches the caller only through onResults, which is handed to the renderer, so callers must
   * settle their promise inside that callback.
   */
  private fun createImageForShareStories(
    imageUrl: String,
    title: String,
    publisherTitle: String,
    exclusive: Boolean,
    onResults: (Result<StoryCardRenderer.ResultData>) -> Unit
  ) {
    val parameters = StoryCardRenderer.Parameters(
      title = title,
      subtitle = publisherTitle,
      exclusive = exclusive,
    )

    val storyCardRenderer = StoryCardRenderer(
      context = reactContext.applicationContext,
      parameters = parameters,
      onResults = onResults,
    )

    Glide.with(reactContext.applicationContext)
      .asBitmap()
      .load(imageUrl)
      .into(storyCardRenderer)
  }

  /**
   * Works like createImageForShareStories, but the card only carries the podcast title and is
   * drawn by ShareImageTarget.
   */
  private fun createImageForSharingVideoStories(
    imageUrl: String,
    podcastTitle: String,
    onResults: (Result<StoryCardRenderer.ResultData>) -> Unit
  ) {
    val parameters = ShareImageTarget.Parameters(
      title = podcastTitle
    )

    val shareVideoTarget = ShareImageTarget(
      context = reactContext.applicationContext,
      parameters = parameters,
      onResults = onResults
    )

    Glide.with(reactContext.applicationContext)
      .asBitmap()
      .load(imageUrl)
      .into(shareVideoTarget)
  }

  /**
   * Throws instead of returning null, so every caller must run this inside a try block that turns
   * the failure into a rejection or a false result.
   */
  private fun getActivity(): Activity {
    return reactContext.currentActivity ?: throw ActivityNotFoundException()
  }

  /**
   * Runs once for each value the download flow emits. Loading and Idle do nothing, so the promise
   * is settled exactly when a Success or Failed value arrives.
   */
  internal fun handleDownloaderResult(
    podcastTitle: String,
    imageUrl: String,
    url: String,
    promise: Promise,
    downloadResult: DownloadResult,
  ) {
    when (downloadResult) {
      DownloadResult.Loading,
      DownloadResult.Idle -> Unit
      is DownloadResult.Success -> {
        // The downloaded file and the rendered card asset are combined into one video story
        // launch. The analytics event is sent only after launch returns, so a throwing launch
        // records no event and rejects instead.
        createImageForSharingVideoStories(imageUrl, podcastTitle) { imageResult ->
          try {
            shareStoryCoordinator.launch(
              InstagramVideoConfig(
                activity = getActivity(),
                asset = imageResult,
                contentUrl = url,
                downloadedFile = downloadResult.file
              )
            )
            sendStickerAssetResultEvent(imageResult)
            promise.resolve(null)
          } catch (e: Exception) {
            showErrorToast()
            promise.reject("failed", e.toString())
          }
        }
      }
      is DownloadResult.Failed -> {
        // The toast is scheduled through launchOnIO, while the rejection happens right away on the
        // collecting coroutine.
        launchOnIO { showErrorToast() }
        promise.reject("failed", downloadResult.exception.toString())
      }
    }
  }

  /**
   * getPackageInfo throws when the package is absent. Any exception counts as not installed,
   * including the one getActivity throws when no activity is present.
   */
  private fun isAppInstalled(uri: String): Boolean {
    return try {
      getActivity().packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
      true
    } catch (e: java.lang.Exception) {
      false
    }
  }

  /**
   * A Result is either a success or a failure, so only one of the two blocks below adds
   * attributes. Success records file existence and whether a palette was produced. Failure records
   * the error text.
   */
  private fun sendStickerAssetResultEvent(stickerResult: Result<StoryCardRenderer.ResultData>) {
    val attributes = mutableMapOf<String, Any>()

    if (stickerResult.isSuccess) {
      val resultData = stickerResult.getOrNull()!!
      attributes.putAll(
        mapOf(
          "isSuccess" to true,
          "fileExists" to resultData.file.exists(),
          "isPaletteValid" to (resultData.palette != null)
        )
      )
    }

    stickerResult.exceptionOrNull()?.let {
      attributes.putAll(
        mapOf(
          "isSuccess" to false,
          "error" to it.toString(),
        )
      )
    }
    eventsService.trackEvent(AnalyticsEvent.VIDEO_STORY_STICKER_ASSET_RESULT, attributes.toMap())
  }

  /**
   * Shared by the Messenger, SMS and WhatsApp methods: any failure shows the error toast and
   * rejects with code "failed" and the exception text.
   */
  private fun shareOnPackage(url: String, packageName: String?, promise: Promise) {
    try {
      ShareHelper.share(getActivity(), url, packageName = packageName)
      promise.resolve(null)
    } catch (e: Exception) {
      showErrorToast()
      promise.reject("failed", e.toString())
    }
  }

  private fun showErrorToast() {
    Toast.makeText(reactContext, R.string.error, Toast.LENGTH_LONG).show()
  }

  private fun urlEncode(url: String): String {
    return try {
      URLEncoder.encode(url, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
      throw RuntimeException("URLEncoder.encode() failed for $url")
    }
  }

  /**
   * Labels are pushed in a fixed order: message, Facebook, Facebook stories, Messenger, Instagram
   * stories, WhatsApp. The Facebook app package enables two labels at once.
   */
  @ReactMethod
  fun getAvailableList(promise: Promise) {
    val writableArray = Arguments.createArray()

    // Message appears only if the default SMS package exists and is also reported as installed.
    val defaultSMS = Telephony.Sms.getDefaultSmsPackage(reactContext.currentActivity)
    if (defaultSMS != null && isAppInstalled(defaultSMS)) writableArray.pushString(ShareTarget.MESSAGE.label)
    if (isAppInstalled("com.facebook.katana")) {
      writableArray.pushString(ShareTarget.FACEBOOK.label)
      writableArray.pushString(ShareTarget.FACEBOOK_STORIES.label)
    }
    if (isAppInstalled("com.facebook.orca")) writableArray.pushString(ShareTarget.FACEBOOK_MESSENGER.label)
    if (isAppInstalled("com.instagram.android")) writableArray.pushString(ShareTarget.INSTAGRAM_STORIES.label)

    if (isAppInstalled("com.whatsapp")) writableArray.pushString(ShareTarget.WHATS_APP.label)
    promise.resolve(writableArray)
  }

  /**
   * Gives JS the app's user agent string as a module constant.
   */
  override fun getConstants(): Map<String, Any> {
    val constants: MutableMap<String, Any> = HashMap()
    constants["userAgent"] = UserAgent.INSTANCE.getUserAgent()
    return constants
  }

  override fun getName(): String {
    return "RNShare"
  }

  /**
   * Resolves true on success. Only ActivityNotFoundException is caught and logged; any other
   * exception from ShareHelper propagates to the bridge.
   */
  @ReactMethod
  fun shareContentDefault(content: String, title: String, promise: Promise) {
    try {
      ShareHelper.share(getActivity(), content, title)
      promise.resolve(true)
    } catch (e: ActivityNotFoundException) {
      Logger.forest.tag("RNShare").error(e.message, e)
      promise.reject(e)
    }
  }

  @ReactMethod
  fun shareOnFacebook(url: String, promise: Promise) {
    try {
      // The encoded link becomes the u query parameter of the web sharer. ACTION_VIEW lets
      // whichever app handles that URL open it.
      val uri = "https://www.facebook.com/sharer/sharer.php?u=" + urlEncode(url)

      val startIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

      val activity = getActivity()
      activity.startActivity(startIntent)
      promise.resolve(null)
    } catch (e: Exception) {
      showErrorToast()
      promise.reject("failed", e.toString())
    }
  }

  @ReactMethod
  fun shareOnFacebookMessenger(content: String, promise: Promise) {
    shareOnPackage(content, "com.facebook.orca", promise)
  }

  @ReactMethod
  fun shareOnFacebookStory(
    url: String,
    imageUrl: String,
    title: String,
    subtitle: String,
    exclusive: Boolean,
    promise: Promise
  ) {
    // The promise is settled inside the image callback, after Glide has finished loading.
    createImageForShareStories(imageUrl, title, subtitle, exclusive) { imageResult ->
      try {
        shareStoryCoordinator
          .launch(
            FacebookStoryConfig(
              activity = getActivity(),
              asset = imageResult,
              contentUrl = url
            )
          )
        promise.resolve(null)
      } catch (e: Exception) {
        showErrorToast()
        promise.reject("failed", e.toString())
      }
    }
  }

  @ReactMethod
  fun shareOnInstagramStory(
    url: String,
    imageUrl: String,
    title: String,
    subtitle: String,
    exclusive: Boolean,
    videoUrl: String?,
    promise: Promise
  ) {
    // A non-null videoUrl selects the downloaded video story. In that case subtitle and exclusive
    // are not used, and title is passed on as the podcast title.
    if (videoUrl != null) {
      // Show loading of instagram story video, then share it if no error!
      appScope.ioScope.launch {
        // buildRequest returns a flow of DownloadResult values. collect keeps this IO coroutine
        // running until the flow completes, and each emission goes to handleDownloaderResult.
        val contentPresenter = getBridge(ContentPresenter::class)
        contentPresenter.buildRequest(
          contentURL = videoUrl,
          loadingMessage = reactContext.getString(R.string.generatingInstagramStory)
        ).onEach { downloadResult ->
          handleDownloaderResult(title, imageUrl, url, promise, downloadResult)
        }.collect()
      }
    } else {
      createImageForShareStories(imageUrl, title, subtitle, exclusive) { imageResult ->
        try {
          shareStoryCoordinator
            .launch(
              InstagramStoryConfig(
                activity = getActivity(),
                asset = imageResult,
                contentUrl = url
              )
            )
          promise.resolve(null)
        } catch (e: Exception) {
          showErrorToast()
          promise.reject("failed", e.toString())
        }
      }
    }
  }

  @ReactMethod
  fun shareOnMessage(content: String, promise: Promise) {
    // Targets the device's default SMS app, the same package that getAvailableList checks for the
    // message label.
    val defaultSMS = Telephony.Sms.getDefaultSmsPackage(currentActivity)
    shareOnPackage(content, defaultSMS!!, promise)
  }

  @ReactMethod
  fun shareOnWhatsApp(content: String, promise: Promise) {
    shareOnPackage(content, "com.whatsapp", promise)
  }
}
