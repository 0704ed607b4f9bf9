/*
 * Holds a triangle mesh as a position list plus index triples. It is built either as the unit cube
 * or from a Collada file, whose position source and vertex indices are found by XML element names.
 * Polygons are fanned into triangles, and any failure while reading is reported as IOException.
 */
package net.draverix.physics;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.joml.Vector3f;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Triangle mesh: each entry of triangles holds three indices into positions.
 */
public class Mesh {

	public List<Vector3f> positions = new ArrayList<>();

	public List<int[]> triangles = new ArrayList<>();

	/** Radius of the sphere around the bounding box centre that encloses all positions. */
	public double getRadius() {
		// The extremes start at opposite infinities so the first position sets both; with no
		// positions the radius stays 0.
		Vector3f min = new Vector3f(Float.MAX_VALUE), max = new Vector3f(-Float.MAX_VALUE);
		for (Vector3f p : positions) {
			min.min(p);
			max.max(p);
		}
		// For the unit cube the centre is (0.5,0.5,0.5) and the radius is sqrt(0.75), about 0.866.
		Vector3f centre = min.add(max).mul(0.5f);
		double r = 0;
		for (Vector3f p : positions)
			r = Math.max(r, p.distance(centre));
		return r;
	}

	public static Mesh cube() {
		Mesh mesh = new Mesh();
		// The bits of i give the corner, so i = 6 is (0,1,1).
		for (int i = 0; i < 8; i++)
			mesh.positions.add(new Vector3f(i & 1, (i >> 1) & 1, (i >> 2) & 1));
		// two triangles per face, corners indexed by bits x=1, y=2, z=4
		int[][] faces = {{0, 2, 3, 1}, {4, 5, 7, 6}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 4, 6, 2}, {1, 3, 7, 5}};
		for (int[] f : faces) {
			// Each quad f0 f1 f2 f3 is split along its f0 to f2 diagonal, giving 12 triangles in
			// all.
			mesh.triangles.add(new int[] {f[0], f[1], f[2]});
			mesh.triangles.add(new int[] {f[0], f[2], f[3]});
		}
		return mesh;
	}

	/** Reads the first geometry of a Collada file: vertex positions and triangles (or a polylist, fanned). */
	public static Mesh readCollada(Path file) throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// a parse error is thrown to the caller, not printed
			builder.setErrorHandler(new DefaultHandler());
			// Only the first geometry is read. Any missing element or bad number ends in an
			// exception that the catch below wraps.
			Element geometry = (Element) builder.parse(file.toFile()).getElementsByTagName("geometry").item(0);
			Element m = child(geometry, "mesh");
			String source = null;
			// The source reference starts with a '#', which is cut off. If several POSITION inputs
			// exist, the last one wins.
			NodeList inputs = child(m, "vertices").getElementsByTagName("input");
			for (int i = 0; i < inputs.getLength(); i++)
				if ("POSITION".equals(((Element) inputs.item(i)).getAttribute("semantic")))
					source = ((Element) inputs.item(i)).getAttribute("source").substring(1);
			Mesh mesh = new Mesh();
			NodeList sources = m.getElementsByTagName("source");
			// Every source with the matching id is read in triples, and leftover values that don't
			// make a full triple are ignored.
			for (int i = 0; i < sources.getLength(); i++) {
				Element s = (Element) sources.item(i);
				if (s.getAttribute("id").equals(source)) {
					double[] v = numbers(child(s, "float_array"));
					for (int j = 0; j + 2 < v.length; j += 3)
						mesh.positions.add(new Vector3f((float) v[j], (float) v[j + 1], (float) v[j + 2]));
				}
			}
			// A triangles element is used if present; otherwise the first polylist is used.
			Element prim = child(m, "triangles");
			if (prim == null)
				prim = child(m, "polylist");
			// The stride is the highest offset plus one, and the VERTEX offset selects the
			// position index in each group. For example, VERTEX at 0 and NORMAL at 1 make the
			// stride 2, so p "0 5 1 5 2 5" gives vertices 0, 1 and 2.
			int stride = 1, offset = 0;
			inputs = prim.getElementsByTagName("input");
			for (int i = 0; i < inputs.getLength(); i++) {
				Element in = (Element) inputs.item(i);
				int o = in.getAttribute("offset").isEmpty() ? 0 : Integer.parseInt(in.getAttribute("offset"));
				stride = Math.max(stride, o + 1);
				if ("VERTEX".equals(in.getAttribute("semantic")))
					offset = o;
			}
			double[] p = numbers(child(prim, "p"));
			int count = p.length / stride;
			// Without vcount every polygon is taken as a triangle.
			double[] vcount = child(prim, "vcount") == null ? new double[] {} : numbers(child(prim, "vcount"));
			// A polygon of n vertices at start s gives a fan (s,s+k,s+k+1); for n = 4 that is
			// (s,s+1,s+2) and (s,s+2,s+3).
			for (int poly = 0, start = 0; start < count; poly++) {
				int n = poly < vcount.length ? (int) vcount[poly] : 3;
				// The bound on count stops a short index list from reading past its end.
				for (int k = 1; k + 1 < n && start + k + 1 < count; k++)
					mesh.triangles.add(new int[] {(int) p[start * stride + offset], (int) p[(start + k) * stride + offset], (int) p[(start + k + 1) * stride + offset]});
				// At least one step is taken, so a vcount of 0 can't loop forever.
				start += Math.max(n, 1);
			}
			return mesh;
		} catch (IOException e) {
			// Read errors pass through unchanged; all other failures are wrapped below with the
			// file name.
			throw e;
		} catch (Exception e) {
			throw new IOException("Bad Collada file " + file, e);
		}
	}

	/**
	 * This finds the first descendant of that name at any depth, not just a direct child, and
	 * returns null when there is none.
	 */
	private static Element child(Element parent, String name) {
		NodeList list = parent.getElementsByTagName(name);
		return list.getLength() == 0 ? null : (Element) list.item(0);
	}

	/**
	 * The numbers are separated by whitespace; empty text gives an empty array.
	 */
	private static double[] numbers(Element e) {
		String text = e.getTextContent().trim();
		if (text.isEmpty())
			return new double[0];
		String[] parts = text.split("\\s+");
		double[] v = new double[parts.length];
		for (int i = 0; i < parts.length; i++)
			v[i] = Double.parseDouble(parts[i]);
		return v;
	}

}
