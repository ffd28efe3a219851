/*
 * A plain stand-in for the native library "game": the game and its engine, native code that is not
 * here and is not rebuilt. The build compiles this file into libgame.so, so that FlappyBird's
 * System.loadLibrary("game") finds a library; it holds nothing.
 */
