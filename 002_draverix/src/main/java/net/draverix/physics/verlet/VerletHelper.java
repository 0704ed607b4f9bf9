/*
 * Empty class with no fields or methods in the verlet package.
 */
package net.draverix.physics.verlet;

public class VerletHelper
{
}
