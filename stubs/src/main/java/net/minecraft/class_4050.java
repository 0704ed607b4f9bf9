// Stand-in for the game's EntityPose.
package net.minecraft;

public enum class_4050 { field_18076, field_18077, field_18078, field_18081 }
