// Stand-in for OpenGL, a renderer that draws nothing: it records, for each glBegin to glEnd, the
// colour, the line width and the vertices.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11 {
	
	public static final int GL_LINES = 0x0001;
	public static final int GL_LINE_SMOOTH = 0x0B20;
	public static final int GL_DEPTH_TEST = 0x0B71;
	public static final int GL_LINE_SMOOTH_HINT = 0x0C52;
	public static final int GL_TEXTURE_2D = 0x0DE1;
	public static final int GL_NICEST = 0x1102;
	
	public static class Shape {
		public int color;
		public float lineWidth;
		public List<float[]> vertices = new ArrayList<float[]>();
	}
	
	public static final List<Shape> drawn = new ArrayList<Shape>();
	private static int color;
	private static float lineWidth;
	
	public static void glPushMatrix() {}
	public static void glPopMatrix() {}
	public static void glEnable(int cap) {}
	public static void glDisable(int cap) {}
	public static void glHint(int target, int mode) {}
	/**
	 * Ignores the offset, so recorded vertices keep their untranslated coordinates, whereas OpenGL
	 * moves later vertices by it.
	 */
	public static void glTranslated(double x, double y, double z) {}
	public static void glEnd() {}
	
	public static void glLineWidth(float width) {lineWidth = width;}
	
	public static void glColor3ub(byte red, byte green, byte blue) {
		color = (red & 255) << 16 | (green & 255) << 8 | blue & 255;
	}
	
	public static void glBegin(int mode) {
		Shape shape = new Shape();
		shape.color = color;
		shape.lineWidth = lineWidth;
		drawn.add(shape);
	}
	
	public static void glVertex3f(float x, float y, float z) {
		drawn.get(drawn.size() - 1).vertices.add(new float[] {x, y, z});
	}
}
