/*
 * Answers darts lookups by mapping each dependent interface to the class that implements it. It
 * compares exact Class objects in a fixed chain, so each interface resolves to one class. The face
 * detection, gift, turntable and task cores are all found here.
 */
package com.yy.android.sniper.apt.darts;

import com.teldafen.mobile.meipai.MPFaceDetection;
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore;
import com.teldafen.mobile.meipai.gift.core.MPGiftCoreImpl;
import com.teldafen.mobile.meipai.task.core.IMeiPaiLiveTaskCore;
import com.teldafen.mobile.meipai.task.core.MeiPaiLiveTaskCoreImpl;
import com.teldafen.mobile.meipai.turntable.core.IMPTurntableCore;
import com.teldafen.mobile.meipai.turntable.core.MPTurntableCoreImpl;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.pluginstartlive.media.camera.IMobileFaceDetection;

/**
 * Each @DartsRegister class of the plug-in, by the dependent it serves.
 */
public class meipai$$$DartsFactory$$$proxy implements DartsFactory {
  @Override
  public Class<?> getDartsClass(Class<?> dependent) {
    if (dependent == IMobileFaceDetection.class) {
      return MPFaceDetection.class;
    } else if (dependent == IMPGiftCore.class) {
      return MPGiftCoreImpl.class;
    } else if (dependent == IMPTurntableCore.class) {
      return MPTurntableCoreImpl.class;
    } else if (dependent == IMeiPaiLiveTaskCore.class) {
      return MeiPaiLiveTaskCoreImpl.class;
    }
    // Every other dependent gets null, including subtypes of the listed interfaces, because ==
    // matches only the exact Class.
    return null;
  }
}
