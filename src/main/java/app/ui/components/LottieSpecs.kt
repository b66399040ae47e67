@file:JvmName("LottieSpecs")

package app.ui.components

import com.airbnb.lottie.compose.LottieCompositionSpec

/** The spec of a Lottie file in res/raw (Java cannot box Lottie's RawRes value class). */
fun rawResSpec(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
