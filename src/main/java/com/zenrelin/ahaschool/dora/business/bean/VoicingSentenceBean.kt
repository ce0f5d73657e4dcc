/*
 * Tracks one sentence through speech playback: its text, a numeric state from the companion
 * constants, an id, the Scene it belongs to and an optional error text. The no-argument
 * constructor leaves the state uninitialized and voicingId at -1. The secondary constructor sets
 * every field in one call.
 */
package com.zenrelin.ahaschool.dora.business.bean

import com.zenrelin.ahaschool.basic.business.BusinessBean

class VoicingSentenceBean() : BusinessBean() {

    var voicingState: Int = VOICING_STATE_UNINITIALIZED
    var sentence: String = ""
    var voicingId: Int = -1
    var scene: Scene? = null
    var error: String? = null

    constructor(
            voicingState: Int,
            sentence: String,
            voicingId: Int,
            scene: Scene?,
            error: String? = null) : this() {
        this.voicingState = voicingState
        this.sentence = sentence
        this.voicingId = voicingId
        this.scene = scene
        this.error = error
    }

    /**
     * The state values are not consecutive, because 3 is unused. Code must compare against these
     * constants and not assume a contiguous range.
     */
    companion object {
        const val VOICING_STATE_UNINITIALIZED: Int = -1
        const val VOICING_STATE_READY: Int = 0
        const val VOICING_STATE_READ_START: Int = 1
        const val VOICING_STATE_READING: Int = 2
        const val VOICING_STATE_READ_FINISH: Int = 4
        const val VOICING_STATE_READ_END: Int = 5
        const val VOICING_STATE_ERROR: Int = 6
    }

    enum class Scene {
        ANSWER,
        REPEAT,
        READ
    }

    fun isAnsweringScene(): Boolean = scene == Scene.ANSWER

    fun isRepeatingScene(): Boolean = scene == Scene.REPEAT

    fun isReadingScene(): Boolean = scene == Scene.READ

}
